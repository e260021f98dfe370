package pt.uminho.ceb.biosystems.mew.core.strainoptimization.optimizationresult;

import java.util.Map;

import pt.uminho.ceb.biosystems.mew.core.simulation.components.GeneticConditions;
import pt.uminho.ceb.biosystems.mew.core.simulation.components.SteadyStateSimulationResult;

/**
 * Replacement for the modelling library's solution: its genetic conditions, one simulation result
 * per simulation, and its attributes.
 */
public abstract class AbstractSolution implements IStrainOptimizationResult {

	private static final long serialVersionUID = 1L;

	protected GeneticConditions geneticConditions;
	protected Map<String, SteadyStateSimulationResult> simulationResultMap;
	protected Map<String, Object> attributes;

	public AbstractSolution(GeneticConditions geneticConditions,
			Map<String, SteadyStateSimulationResult> simulationResultMap, Map<String, Object> attributes) {
		this.geneticConditions = geneticConditions;
		this.simulationResultMap = simulationResultMap;
		this.attributes = attributes;
	}

	public Map<String, SteadyStateSimulationResult> getSimulationResultMap() {
		return this.simulationResultMap;
	}

	public SteadyStateSimulationResult getSimulationResultForMethod(String method) {
		return this.simulationResultMap.get(method);
	}

	public void addSimulationResultForMethod(String method, SteadyStateSimulationResult result) {
		this.simulationResultMap.put(method, result);
	}

	public GeneticConditions getGeneticConditions() {
		return this.geneticConditions;
	}

	public Map<String, Object> getAttributes() {
		return this.attributes;
	}
}
