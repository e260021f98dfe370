package pt.uminho.ceb.biosystems.mew.core.strainoptimization.optimizationresult.solution;

import java.util.Map;

import pt.uminho.ceb.biosystems.mew.core.simulation.components.GeneticConditions;
import pt.uminho.ceb.biosystems.mew.core.simulation.components.SteadyStateSimulationResult;
import pt.uminho.ceb.biosystems.mew.core.strainoptimization.optimizationresult.AbstractSolution;

/**
 * Replacement for the modelling library: a solution that knocks out genes.
 */
public class GeneKnockoutSolution extends AbstractSolution {

	private static final long serialVersionUID = 1L;

	public GeneKnockoutSolution(GeneticConditions geneticConditions,
			Map<String, SteadyStateSimulationResult> simulationResultMap, Map<String, Object> attributes) {
		super(geneticConditions, simulationResultMap, attributes);
	}
}
