package pt.uminho.ceb.biosystems.mew.core.simulation.components;

import java.util.Map;

import pt.uminho.ceb.biosystems.mew.core.model.components.EnvironmentalConditions;
import pt.uminho.ceb.biosystems.mew.core.model.steadystatemodel.ISteadyStateModel;
import pt.uminho.ceb.biosystems.mew.solvers.lp.LPSolutionType;
import pt.uminho.ceb.biosystems.mew.utilities.datastructures.map.MapStringNum;

/**
 * Replacement for the modelling library's steady-state simulation result, written from its
 * callers.
 */
public class SteadyStateSimulationResult {

	protected ISteadyStateModel model;
	protected EnvironmentalConditions environmentalConditions;
	protected GeneticConditions geneticConditions;
	protected String method;
	protected FluxValueMap fluxValues;
	protected String solverOutput;
	protected Double oFvalue;
	protected String oFString;
	protected LPSolutionType solutionType;
	protected Map<String, MapStringNum> complementaryInfoReactions;
	protected Map<String, MapStringNum> complementaryInfoMetabolites;

	public SteadyStateSimulationResult(ISteadyStateModel model, EnvironmentalConditions environmentalConditions,
			GeneticConditions geneticConditions, String method, FluxValueMap fluxValues, String solverOutput,
			Double oFvalue, String oFString, LPSolutionType solutionType) {
		this.model = model;
		this.environmentalConditions = environmentalConditions;
		this.geneticConditions = geneticConditions;
		this.method = method;
		this.fluxValues = fluxValues;
		this.solverOutput = solverOutput;
		this.oFvalue = oFvalue;
		this.oFString = oFString;
		this.solutionType = solutionType;
	}

	public EnvironmentalConditions getEnvironmentalConditions() {
		return this.environmentalConditions;
	}

	public GeneticConditions getGeneticConditions() {
		return this.geneticConditions;
	}

	public String getMethod() {
		return this.method;
	}

	public FluxValueMap getFluxValues() {
		return this.fluxValues;
	}

	public String getSolverOutput() {
		return this.solverOutput;
	}

	public Double getOFvalue() {
		return this.oFvalue;
	}

	public String getOFString() {
		return this.oFString;
	}

	public LPSolutionType getSolutionType() {
		return this.solutionType;
	}

	public Map<String, MapStringNum> getComplementaryInfoReactions() {
		return this.complementaryInfoReactions;
	}

	public void setComplementaryInfoReactions(Map<String, MapStringNum> complementaryInfoReactions) {
		this.complementaryInfoReactions = complementaryInfoReactions;
	}

	public Map<String, MapStringNum> getComplementaryInfoMetabolites() {
		return this.complementaryInfoMetabolites;
	}

	public void setComplementaryInfoMetabolites(Map<String, MapStringNum> complementaryInfoMetabolites) {
		this.complementaryInfoMetabolites = complementaryInfoMetabolites;
	}
}
