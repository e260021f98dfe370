/*
 * Builds a small project around one integrated model and saves it. createProject puts together the
 * project, its glucose minimal conditions and one knockout optimization result. The result's
 * configuration, solutions and simulation results all point at the same model and conditions
 * objects. main registers builders, sets the workspace and saves. The serializer test also uses
 * createProject as its fixture, so the values here are the ones that test compares after a round
 * trip.
 */
package org.valvator.regulatorytool.examples;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.valvator.core.datatypes.project.Project;
import org.valvator.core.saveloadproject.SaveLoadManager;
import org.valvator.regulatorytool.datatypes.integratedmodel.IntegratedSteadyStateModelBox;
import org.valvator.regulatorytool.datatypes.solutions.RegulatoryGeneKnockoutOptimizationResultBox;
import org.valvator.regulatorytool.serializers.IntegratedModelProjectSerializer;
import org.valvator.regulatorytool.serializers.integratedmodel.RegulatoryGenesOptimizationResultsSerializer;
import org.valvator.simulation.datatypes.EnvironmentalConditionsDataType;
import org.valvator.simulation.saveload.serializers.EConditionsSerializator;

import pt.uminho.ceb.biosystems.jecoli.algorithm.AlgorithmTypeEnum;
import pt.uminho.ceb.biosystems.jecoli.algorithm.components.terminationcriteria.NumberOfFunctionEvaluationsTerminationCriteria;
import pt.uminho.ceb.biosystems.mew.core.model.components.EnvironmentalConditions;
import pt.uminho.ceb.biosystems.mew.core.simulation.components.FluxValueMap;
import pt.uminho.ceb.biosystems.mew.core.simulation.components.GeneticConditions;
import pt.uminho.ceb.biosystems.mew.core.simulation.components.SteadyStateSimulationResult;
import pt.uminho.ceb.biosystems.mew.core.strainoptimization.objectivefunctions.BPCYObjectiveFunction;
import pt.uminho.ceb.biosystems.mew.core.strainoptimization.objectivefunctions.IObjectiveFunction;
import pt.uminho.ceb.biosystems.mew.core.strainoptimization.optimizationresult.solution.GeneKnockoutSolution;
import pt.uminho.ceb.biosystems.mew.regulatorycore.integratedmodel.components.VariablesContainer;
import pt.uminho.ceb.biosystems.mew.regulatorycore.integratedmodel.model.IntegratedSteadyStateModel;
import pt.uminho.ceb.biosystems.mew.regulatorycore.integratedmodel.simulation.components.RegulatoryGeneticConditions;
import pt.uminho.ceb.biosystems.mew.regulatorycore.integratedmodel.simulation.results.IntegratedSimulationResult;
import pt.uminho.ceb.biosystems.mew.regulatorycore.optimization.components.configuration.RegulatoryGenericConfiguration;
import pt.uminho.ceb.biosystems.mew.regulatorycore.optimization.controlcenter.subcomponents.OptimizationDefinitionsContainer;
import pt.uminho.ceb.biosystems.mew.regulatorycore.optimization.results.RegulatorySolutionSet;
import pt.uminho.ceb.biosystems.mew.solvers.lp.LPSolutionType;
import pt.uminho.ceb.biosystems.mew.utilities.datastructures.map.MapStringNum;
import pt.uminho.ceb.biosystems.mew.utilities.datastructures.map.indexedhashmap.IndexedHashMap;

/**
 * A sample project for the summary view's launcher: the project "regulatory" with an integrated
 * model, an environmental conditions datatype and one regulatory gene knockout optimization result,
 * saved through the registered builders into the launcher's folder.
 */
public class SampleRegulatoryProject {

	/**
	 * The workspace that holds the launcher's fixed project folder.
	 */
	public static final String WORKSPACE = "/home/exampleuser/AllValvaTorWS/NewOptimization";

	/**
	 * Registers a builder for the project class and for both datatype classes that createProject
	 * adds, then sets the workspace, and only then saves.
	 */
	public static void main(String[] args) throws Exception {
		SaveLoadManager.getInstance().registerBuilder(Project.class, new IntegratedModelProjectSerializer());
		SaveLoadManager.getInstance().registerBuilder(EnvironmentalConditionsDataType.class, new EConditionsSerializator());
		SaveLoadManager.getInstance().registerBuilder(RegulatoryGeneKnockoutOptimizationResultBox.class, new RegulatoryGenesOptimizationResultsSerializer());
		// Set before saveProject, since IntegratedModelProjectSerializer builds its file path from
		// the workspace and the project's folder name.
		SaveLoadManager.getInstance().setWorkspace(WORKSPACE);
		SaveLoadManager.getInstance().saveProject(createProject());
		// For the project named regulatory the folder is also regulatory, the folder the
		// serializer test reads its datatypes from.
		System.out.println("Saved the sample project in " + WORKSPACE + SaveLoadManager.SYSTEM_SEPARATOR + "regulatory");
	}

	/**
	 * @return the project, its environmental conditions datatype and its optimization result in
	 * its lists; the configuration has two objective functions on two simulation configurations,
	 * and each of the two solutions has an integrated simulation result per simulation
	 */
	public static Project createProject() {
		Project project = new Project("regulatory");
		IntegratedSteadyStateModel model = new IntegratedSteadyStateModel();
		// This one model instance is shared by the model box, the configuration and both
		// simulation maps. The serializer test checks by identity that saving keeps these links
		// and that loading relinks them to the loaded model.
		project.setModelBox(new IntegratedSteadyStateModelBox(model, project));
		EnvironmentalConditions envCond = new EnvironmentalConditions("glucose_minimal");
		// Stored under the name glucose minimal, which the serializer test finds on disk as
		// ECONDITIONS.glucose_minimal.ss; the conditions object itself has the id glucose_minimal.
		project.getElementListByClass(EnvironmentalConditionsDataType.class).add(new EnvironmentalConditionsDataType("glucose minimal", project, envCond));

		Map<String, Map<String, Object>> simulationConfiguration = new HashMap<String, Map<String, Object>>();
		IndexedHashMap<IObjectiveFunction, String> objectiveFunctions = new IndexedHashMap<IObjectiveFunction, String>();
		// Sets up two simulations, sim1 and sim2, each with its own map of method, maximization
		// flag, shared model and shared conditions, and a new BPCY objective function mapped to it
		// by name.
		for (String simulation : new String[] {"sim1", "sim2"}) {
			Map<String, Object> simulationMap = new HashMap<String, Object>();
			simulationMap.put("methodID", "SRFBA");
			simulationMap.put("isMaximization", true);
			simulationMap.put("model", model);
			simulationMap.put("environmentalConditions", envCond);
			simulationConfiguration.put(simulation, simulationMap);
			objectiveFunctions.put(new BPCYObjectiveFunction("R_biomass", "R_EX_succ", "R_EX_glc"), simulation);
		}

		// After a load the serializer test compares these properties one by one, and checks the
		// termination criteria only by its 5000 evaluations.
		RegulatoryGenericConfiguration config = new RegulatoryGenericConfiguration();
		config.setModel(model);
		config.getPropertyMap().put("generic.optimizationalalgorithm", AlgorithmTypeEnum.EVOLUTIONARYALGORITHM.name());
		config.getPropertyMap().put("regulatory.simulationmethod", "SRFBA");
		config.getPropertyMap().put("generic.optimizationstrategy", "RK");
		config.getPropertyMap().put("generic.terminationcriteria", new NumberOfFunctionEvaluationsTerminationCriteria(5000));
		config.getPropertyMap().put("generic.isvariablesizegenome", true);
		config.getPropertyMap().put("generic.maxsetsize", 6);
		config.getPropertyMap().put("generic.simulation.configuration", simulationConfiguration);
		config.getPropertyMap().put("generic.mapof2sim", objectiveFunctions);

		RegulatorySolutionSet solutions = new RegulatorySolutionSet(config);
		// Counts results across both genes so each result gets its own fluxes. For example, the
		// first gene gives biomass/succinate 0.5/0.0 and 1.5/2.0, and the second gives 2.5/4.0 and
		// 3.5/6.0.
		int n = 0;
		for (String gene : new String[] {"b0313", "b1334"}) {
			GeneticConditions geneticConditions = new GeneticConditions(Set.of(gene));
			Map<String, SteadyStateSimulationResult> results = new HashMap<String, SteadyStateSimulationResult>();
			// These are a HashMap's keys, so which of sim1 and sim2 gets the lower fluxes is not
			// fixed.
			for (String simulation : simulationConfiguration.keySet()) {
				FluxValueMap fluxes = new FluxValueMap();
				fluxes.put("R_biomass", 0.5 + n);
				// The post-increment applies after this value is taken, so the biomass flux above
				// and this one use the same n.
				fluxes.put("R_EX_succ", 2.0 * n++);
				MapStringNum reducedCosts = new MapStringNum();
				reducedCosts.put("R_biomass", 0.0);
				VariablesContainer used = new VariablesContainer();
				used.put(gene, false);
				// The objective value is the succinate flux just stored. After a load the
				// serializer test compares each of these fields, including the attractor list, the
				// used-variables container (knocked-out gene set false) and the FBA method name.
				IntegratedSimulationResult result = new IntegratedSimulationResult(model, envCond, geneticConditions, "SRFBA",
						fluxes, "optimal", fluxes.get("R_EX_succ"), "R_EX_succ", LPSolutionType.OPTIMAL,
						new ArrayList<ArrayList<Boolean>>(Arrays.asList(new ArrayList<Boolean>(Arrays.asList(true, false)))), used, "FBA");
				// Map.of gives an immutable map, so its entry is copied into a HashMap before
				// being set.
				result.setComplementaryInfoReactions(new HashMap<String, MapStringNum>(Map.of("reducedCosts", reducedCosts)));
				result.setComplementaryInfoMetabolites(new HashMap<String, MapStringNum>());
				result.setOldRegulatoryGeneticConditions(new RegulatoryGeneticConditions(Set.of()));
				results.put(simulation, result);
			}
			// Runs after both simulations of the gene, so fitness is 2 times n: 4.0 for b0313 and
			// 8.0 for b1334.
			solutions.addSolution(new GeneKnockoutSolution(geneticConditions, results, new HashMap<String, Object>(Map.of("fitness", 2.0 * n))));
		}

		// The serializer test expects a box with this name to be stored as
		// REGOPT.succinate_knockouts.ss.
		RegulatoryGeneKnockoutOptimizationResultBox result = new RegulatoryGeneKnockoutOptimizationResultBox("succinate knockouts", project, solutions);
		result.setAlgorithmType(AlgorithmTypeEnum.EVOLUTIONARYALGORITHM);
		OptimizationDefinitionsContainer definitions = new OptimizationDefinitionsContainer();
		// One excluded gene here and both knocked-out genes set true below; the test checks both
		// containers come back equal.
		definitions.put("excludedGenes", new ArrayList<String>(Arrays.asList("b0001")));
		result.setOptimizationDefinitionsContainer(definitions);
		VariablesContainer variables = new VariablesContainer();
		variables.put("b0313", true);
		variables.put("b1334", true);
		result.setVarscontainer(variables);
		// The only result in this list, so the test's result helper reads it as element 0.
		project.getOptimizationResultListByClass(RegulatoryGeneKnockoutOptimizationResultBox.class).add(result);
		return project;
	}
}
