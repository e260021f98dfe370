package pt.uminho.ceb.biosystems.mew.core.strainoptimization.optimizationresult;

import java.io.Serializable;
import java.util.Map;

import pt.uminho.ceb.biosystems.mew.core.simulation.components.GeneticConditions;
import pt.uminho.ceb.biosystems.mew.core.simulation.components.SteadyStateSimulationResult;

/**
 * Replacement for the modelling library's strain optimization solution type.
 */
public interface IStrainOptimizationResult extends Serializable {

	SteadyStateSimulationResult getSimulationResultForMethod(String method);

	void addSimulationResultForMethod(String method, SteadyStateSimulationResult result);

	GeneticConditions getGeneticConditions();

	Map<String, Object> getAttributes();
}
