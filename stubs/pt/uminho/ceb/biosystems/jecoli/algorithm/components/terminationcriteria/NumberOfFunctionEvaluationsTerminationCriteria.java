package pt.uminho.ceb.biosystems.jecoli.algorithm.components.terminationcriteria;

/**
 * Replacement for the optimization library: stops an algorithm after a number of objective
 * function evaluations.
 */
public class NumberOfFunctionEvaluationsTerminationCriteria implements ITerminationCriteria {

	private static final long serialVersionUID = 1L;

	private final int numberOfFunctionEvaluations;

	public NumberOfFunctionEvaluationsTerminationCriteria(int numberOfFunctionEvaluations) {
		this.numberOfFunctionEvaluations = numberOfFunctionEvaluations;
	}

	public Number getNumericTerminationValue() {
		return this.numberOfFunctionEvaluations;
	}
}
