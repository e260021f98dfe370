package pt.uminho.ceb.biosystems.mew.regulatorycore.integratedmodel.simulation.results;

import java.util.ArrayList;

import pt.uminho.ceb.biosystems.mew.core.model.components.EnvironmentalConditions;
import pt.uminho.ceb.biosystems.mew.core.simulation.components.FluxValueMap;
import pt.uminho.ceb.biosystems.mew.core.simulation.components.GeneticConditions;
import pt.uminho.ceb.biosystems.mew.core.simulation.components.SteadyStateSimulationResult;
import pt.uminho.ceb.biosystems.mew.regulatorycore.integratedmodel.components.VariablesContainer;
import pt.uminho.ceb.biosystems.mew.regulatorycore.integratedmodel.model.IIntegratedStedystateModel;
import pt.uminho.ceb.biosystems.mew.regulatorycore.integratedmodel.simulation.components.RegulatoryGeneticConditions;
import pt.uminho.ceb.biosystems.mew.solvers.lp.LPSolutionType;

/**
 * Replacement for the regulatory library's result of an integrated simulation: a steady-state
 * result with the regulatory attractor, the variables it started from and the metabolic method.
 */
public class IntegratedSimulationResult extends SteadyStateSimulationResult {

	protected ArrayList<ArrayList<Boolean>> regulatoryAtractor;
	protected VariablesContainer initialUsedVariablesContainer;
	protected String metSimulMethod;
	protected RegulatoryGeneticConditions oldRegulatoryGeneticConditions;

	public IntegratedSimulationResult(IIntegratedStedystateModel model, EnvironmentalConditions environmentalConditions,
			GeneticConditions geneticConditions, String method, FluxValueMap fluxValues, String solverOutput,
			Double oFvalue, String oFString, LPSolutionType solutionType, ArrayList<ArrayList<Boolean>> regulatoryAtractor,
			VariablesContainer initialUsedVariablesContainer, String metSimulMethod) {
		super(model, environmentalConditions, geneticConditions, method, fluxValues, solverOutput, oFvalue, oFString,
				solutionType);
		this.regulatoryAtractor = regulatoryAtractor;
		this.initialUsedVariablesContainer = initialUsedVariablesContainer;
		this.metSimulMethod = metSimulMethod;
	}

	public RegulatoryGeneticConditions getOldRegulatoryGeneticConditions() {
		return this.oldRegulatoryGeneticConditions;
	}

	public void setOldRegulatoryGeneticConditions(RegulatoryGeneticConditions oldRegulatoryGeneticConditions) {
		this.oldRegulatoryGeneticConditions = oldRegulatoryGeneticConditions;
	}

	public String getMetSimulMethod() {
		return this.metSimulMethod;
	}

	public VariablesContainer getInitialUsedVariablesContainer() {
		return this.initialUsedVariablesContainer;
	}

	public ArrayList<ArrayList<Boolean>> getRegulatoryAtractor() {
		return this.regulatoryAtractor;
	}
}
