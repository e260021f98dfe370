package pt.uminho.ceb.biosystems.mew.core.strainoptimization.optimizationresult.solution;

import java.util.Map;

import pt.uminho.ceb.biosystems.mew.core.simulation.components.GeneticConditions;
import pt.uminho.ceb.biosystems.mew.core.simulation.components.SteadyStateSimulationResult;
import pt.uminho.ceb.biosystems.mew.core.strainoptimization.optimizationresult.IStrainOptimizationResult;

/**
 * Replacement for the modelling library's solution factory: makes a solution of a given class
 * through its (genetic conditions, simulation results, attributes) constructor.
 */
public class SolutionFactory {

	public static IStrainOptimizationResult getInstance(Class<?> solutionClass, GeneticConditions geneticConditions,
			Map<String, SteadyStateSimulationResult> simulationResultMap, Map<String, Object> attributes)
			throws ReflectiveOperationException {
		return (IStrainOptimizationResult) solutionClass.getConstructor(GeneticConditions.class, Map.class, Map.class)
				.newInstance(geneticConditions, simulationResultMap, attributes);
	}
}
