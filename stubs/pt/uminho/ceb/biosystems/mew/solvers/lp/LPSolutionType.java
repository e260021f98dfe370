package pt.uminho.ceb.biosystems.mew.solvers.lp;

/**
 * Replacement for the solvers library: the kind of solution a linear program ended with.
 */
public enum LPSolutionType {
	OPTIMAL, FEASIBLE, INFEASIBLE, UNBOUNDED
}
