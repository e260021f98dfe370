/*
 * Round-trips the sample regulatory project through a temporary workspace. The first test saves
 * twice and checks that saving leaves the in-memory configuration intact. It then compares the
 * loaded result box field by field: configuration properties, simulation maps cut down to method
 * and flag, model and conditions relinked to the loaded project's instances, and each solution's
 * integrated results. It ends by removing the result file. The second test shows that a solution
 * without integrated results is left out on load, and that simulations without conditions load
 * with none.
 */
package org.valvator.regulatorytool.serializers.integratedmodel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.valvator.core.datatypes.NamedDatatype;
import org.valvator.core.datatypes.project.ElementList;
import org.valvator.core.datatypes.project.Project;
import org.valvator.core.saveloadproject.SaveLoadManager;
import org.valvator.regulatorytool.datatypes.solutions.RegulatoryGeneKnockoutOptimizationResultBox;
import org.valvator.regulatorytool.examples.SampleRegulatoryProject;
import org.valvator.regulatorytool.lifecycle.Lifecycle;
import org.valvator.simulation.datatypes.EnvironmentalConditionsDataType;
import org.valvator.simulation.saveload.serializers.EConditionsSerializator;

import pt.uminho.ceb.biosystems.mew.core.model.components.EnvironmentalConditions;
import pt.uminho.ceb.biosystems.mew.core.simulation.components.FluxValueMap;
import pt.uminho.ceb.biosystems.mew.core.simulation.components.GeneticConditions;
import pt.uminho.ceb.biosystems.mew.core.simulation.components.SteadyStateSimulationResult;
import pt.uminho.ceb.biosystems.mew.core.strainoptimization.optimizationresult.AbstractSolution;
import pt.uminho.ceb.biosystems.mew.core.strainoptimization.optimizationresult.solution.GeneKnockoutSolution;
import pt.uminho.ceb.biosystems.mew.regulatorycore.integratedmodel.simulation.results.IntegratedSimulationResult;
import pt.uminho.ceb.biosystems.mew.regulatorycore.optimization.components.configuration.RegulatoryGenericConfiguration;
import pt.uminho.ceb.biosystems.mew.solvers.lp.LPSolutionType;

@SuppressWarnings("unchecked")
public class RegulatoryGenesOptimizationResultsSerializerTest {

	/**
	 * JUnit makes a fresh empty folder for each test and deletes it afterwards, so the tests share
	 * no saved files.
	 */
	@Rule
	public TemporaryFolder workspace = new TemporaryFolder();

	/**
	 * Registers the builders as the plug-in and the host do, saves the project into the workspace
	 * and loads it back from its folder.
	 */
	public static Project saveAndLoad(Project project, File workspace) throws Exception {
		// The plug-in's builders come from Lifecycle.start, as LifecycleTest checks; the
		// conditions builder is added here the way the host adds it.
		new Lifecycle().start();
		SaveLoadManager.getInstance().registerBuilder(EnvironmentalConditionsDataType.class, new EConditionsSerializator());
		SaveLoadManager.getInstance().setWorkspace(workspace.getPath());
		SaveLoadManager.getInstance().saveProject(project);
		// Loads from the folder named after the project inside the workspace, for the sample the
		// regulatory folder.
		return SaveLoadManager.getInstance().getProjectFromFolder(new File(workspace, project.getProjectFolderName()));
	}

	public static RegulatoryGeneKnockoutOptimizationResultBox result(Project project) {
		// The sample project holds a single result, so element 0 is that result.
		return (RegulatoryGeneKnockoutOptimizationResultBox) project.getOptimizationResultListByClass(RegulatoryGeneKnockoutOptimizationResultBox.class).getElement(0);
	}

	@Test
	public void testSaveLoadAndRemoveThroughProjectFolder() throws Exception {
		Project saved = SampleRegulatoryProject.createProject();
		RegulatoryGeneKnockoutOptimizationResultBox savedBox = result(saved);
		// Taken before any save, so the checks that follow see the in-memory configuration as
		// saving left it.
		RegulatoryGenericConfiguration savedConfig = (RegulatoryGenericConfiguration) savedBox.getOptimizationResult().getBaseConfiguration();

		// Saved twice before the load that is checked, as a user saving again later: each save
		// leaves the in-memory configuration as whole as it was.
		saveAndLoad(saved, this.workspace.getRoot());
		// After the first save each simulation map still holds the very model and conditions
		// objects of the saved project.
		for (Map<String, Object> simulationMap : savedConfig.getSimulationConfiguration().values()) {
			assertSame(saved.getModelBox().getModel(), simulationMap.get("model"));
			assertSame(((NamedDatatype) saved.getElementListByClass(EnvironmentalConditionsDataType.class).getElement(0)).getData(), simulationMap.get("environmentalConditions"));
		}
		Project loaded = saveAndLoad(saved, this.workspace.getRoot());
		// The saved configuration keeps its link to the saved model under
		// generic.steadystatemodel.
		assertSame(saved.getModelBox().getModel(), savedConfig.getProperty("generic.steadystatemodel"));

		ElementList<Object> list = loaded.getOptimizationResultListByClass(RegulatoryGeneKnockoutOptimizationResultBox.class);
		assertEquals("Regulatory Genes Optimization", list.getName());
		RegulatoryGeneKnockoutOptimizationResultBox box = (RegulatoryGeneKnockoutOptimizationResultBox) list.getElement(0);
		assertEquals(savedBox.getName(), box.getName());
		// The loaded box belongs to the loaded project, not to the one that was saved.
		assertSame(loaded, box.getOwnerProject());
		assertEquals(savedBox.getAlgorithmType(), box.getAlgorithmType());
		assertEquals(savedBox.getOptimizationDefinitionsContainer(), box.getOptimizationDefinitionsContainer());
		assertEquals(savedBox.getVarscontainer(), box.getVarscontainer());

		RegulatoryGenericConfiguration config = (RegulatoryGenericConfiguration) box.getOptimizationResult().getBaseConfiguration();
		// On load the configuration is relinked to the loaded project's model instance itself.
		assertSame(loaded.getModelBox().getModel(), config.getProperty("generic.steadystatemodel"));
		// Every other property must come back equal. The four left out are checked their own way:
		// the model by identity, the simulation maps and objective functions below, and the
		// termination criteria by its number.
		for (String key : savedConfig.getPropertyMap().keySet())
			if (!Set.of("generic.steadystatemodel", "generic.mapof2sim", "generic.terminationcriteria", "generic.simulation.configuration").contains(key))
				assertEquals(key, savedConfig.getProperty(key), config.getProperty(key));
		// Each loaded simulation map holds just these two entries, so the model and conditions of
		// the saved maps are not kept.
		for (String simulation : savedConfig.getSimulationConfiguration().keySet())
			assertEquals(Map.of("methodID", "SRFBA", "isMaximization", true), config.getSimulationConfiguration().get(simulation));
		// Compared through their string forms rather than equals.
		assertEquals(savedConfig.getObjectiveFunctionsMap().toString(), config.getObjectiveFunctionsMap().toString());
		// 5000 is the evaluation count that the sample sets.
		assertEquals(5000, config.getTerminationCriteria().getNumericTerminationValue().intValue());

		EnvironmentalConditions envCond = (EnvironmentalConditions) ((NamedDatatype) loaded.getElementListByClass(EnvironmentalConditionsDataType.class).getElement(0)).getData();
		assertEquals("glucose_minimal", envCond.getId());
		List<AbstractSolution> savedSolutions = savedBox.getOptimizationResult().getResultList();
		List<AbstractSolution> solutions = box.getOptimizationResult().getResultList();
		assertEquals(savedSolutions.size(), solutions.size());
		for (AbstractSolution savedSolution : savedSolutions) {
			// Matches solutions by genetic conditions, not list position; get throws if a saved
			// solution has no match, which fails the test.
			AbstractSolution solution = solutions.stream().filter(s -> s.getGeneticConditions().equals(savedSolution.getGeneticConditions())).findFirst().get();
			// Attributes hold the fitness, 4.0 and 8.0 in the sample.
			assertEquals(savedSolution.getAttributes(), solution.getAttributes());
			assertEquals(savedSolution.getSimulationResultMap().keySet(), solution.getSimulationResultMap().keySet());
			for (String simulation : savedSolution.getSimulationResultMap().keySet()) {
				IntegratedSimulationResult expected = (IntegratedSimulationResult) savedSolution.getSimulationResultForMethod(simulation);
				IntegratedSimulationResult actual = (IntegratedSimulationResult) solution.getSimulationResultForMethod(simulation);
				assertEquals(expected.getGeneticConditions(), actual.getGeneticConditions());
				assertEquals(expected.getOldRegulatoryGeneticConditions(), actual.getOldRegulatoryGeneticConditions());
				assertEquals(expected.getMethod(), actual.getMethod());
				assertEquals(expected.getMetSimulMethod(), actual.getMetSimulMethod());
				assertEquals(expected.getFluxValues(), actual.getFluxValues());
				assertEquals(expected.getOFvalue(), actual.getOFvalue());
				assertEquals(expected.getOFString(), actual.getOFString());
				assertEquals(expected.getSolverOutput(), actual.getSolverOutput());
				assertEquals(expected.getSolutionType(), actual.getSolutionType());
				assertEquals(expected.getRegulatoryAtractor(), actual.getRegulatoryAtractor());
				assertEquals(expected.getInitialUsedVariablesContainer(), actual.getInitialUsedVariablesContainer());
				assertEquals(expected.getComplementaryInfoReactions(), actual.getComplementaryInfoReactions());
				assertEquals(expected.getComplementaryInfoMetabolites(), actual.getComplementaryInfoMetabolites());
				// Each loaded result points at the loaded project's conditions object itself, not
				// at an equal copy.
				assertSame(envCond, actual.getEnvironmentalConditions());
			}
		}

		File datatypes = new File(this.workspace.getRoot(), "regulatory" + File.separator + SaveLoadManager.BASE_DATATYPE_FOLDER);
		// The box named succinate knockouts is stored as REGOPT.succinate_knockouts.ss in the
		// project's datatypes folder.
		assertTrue(new File(datatypes, "REGOPT.succinate_knockouts.ss").isFile());
		// Removing through the manager with the saved box deletes that file; only the conditions
		// file is left.
		SaveLoadManager.getInstance().remove(savedBox);
		assertArrayEquals(new String[] {"ECONDITIONS.glucose_minimal.ss"}, datatypes.list());
	}

	@Test
	public void testSolutionWithoutIntegratedResultIsDroppedAndMissingConditionsLoadAsNone() throws Exception {
		// createProject builds a new project on each call, so the changes here stay within this
		// test.
		Project saved = SampleRegulatoryProject.createProject();
		RegulatoryGeneKnockoutOptimizationResultBox savedBox = result(saved);
		RegulatoryGenericConfiguration config = (RegulatoryGenericConfiguration) savedBox.getOptimizationResult().getBaseConfiguration();
		Map<String, SteadyStateSimulationResult> plainResults = new HashMap<String, SteadyStateSimulationResult>();
		for (String simulation : config.getSimulationConfiguration().keySet()) {
			// With this key gone from both simulation maps, the loaded results below have no
			// conditions.
			config.getSimulationConfiguration().get(simulation).remove("environmentalConditions");
			// Plain steady-state results, not IntegratedSimulationResult, for both simulations.
			plainResults.put(simulation, new SteadyStateSimulationResult(null, null, null, "FBA", new FluxValueMap(), "", 0.0, "", LPSolutionType.OPTIMAL));
		}
		GeneticConditions plainConditions = new GeneticConditions(Set.of("b9999"));
		savedBox.getOptimizationResult().addSolution(new GeneKnockoutSolution(plainConditions, plainResults, new HashMap<String, Object>()));

		// Of the three saved solutions only the sample's two come back; the b9999 solution with
		// plain results is left out.
		List<AbstractSolution> solutions = result(saveAndLoad(saved, this.workspace.getRoot())).getOptimizationResult().getResultList();
		assertEquals(2, solutions.size());
		for (AbstractSolution solution : solutions) {
			assertNotEquals(plainConditions, solution.getGeneticConditions());
			// Both kept solutions still have a result for each of the two simulations.
			assertEquals(2, solution.getSimulationResultMap().size());
			for (SteadyStateSimulationResult simulationResult : solution.getSimulationResultMap().values())
				assertNull(simulationResult.getEnvironmentalConditions());
		}
	}
}
