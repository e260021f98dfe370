/*
 * Tests RegulatoryOptimizationSummaryView by building it from a sample regulatory knockout result
 * and checking two things: the ordered label-to-value rows it keeps in mapToView, and the ids in
 * the first column of the JXTreeTable inside it. One test builds the view from a project that was
 * saved and loaded again, one from an edited configuration with an empty solution set, and one
 * from the dialog that the view's main method opens.
 */
package org.valvator.regulatorytool.views.integratedmodel.optimization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.valvator.regulatorytool.serializers.integratedmodel.RegulatoryGenesOptimizationResultsSerializerTest.result;
import static org.valvator.regulatorytool.serializers.integratedmodel.RegulatoryGenesOptimizationResultsSerializerTest.saveAndLoad;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;

import org.jdesktop.swingx.JXTreeTable;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.valvator.core.datatypes.project.Project;
import org.valvator.regulatorytool.datatypes.solutions.RegulatoryGeneKnockoutOptimizationResultBox;
import org.valvator.regulatorytool.examples.SampleRegulatoryProject;

import pt.uminho.ceb.biosystems.mew.regulatorycore.optimization.components.configuration.RegulatoryGenericConfiguration;
import pt.uminho.ceb.biosystems.mew.regulatorycore.optimization.results.RegulatorySolutionSet;

public class RegulatoryOptimizationSummaryViewTest {

	/**
	 * JUnit gives each test a new folder and deletes it afterwards; the first test hands its root
	 * to saveAndLoad.
	 */
	@Rule
	public TemporaryFolder workspace = new TemporaryFolder();

	/**
	 * Searches depth-first through the children, never the container itself. Each child is tested
	 * before its own children and before later siblings, and the first match is returned. Gives
	 * null when nothing matches.
	 */
	private static <T> T find(Container container, Class<T> klass) {
		for (Component component : container.getComponents()) {
			if (klass.isInstance(component))
				return klass.cast(component);
			T found = component instanceof Container ? find((Container) component, klass) : null;
			if (found != null)
				return found;
		}
		return null;
	}

	@Test
	public void testRowsAndObjectiveFunctionIdsOfLoadedResult() throws Exception {
		Project loaded = saveAndLoad(SampleRegulatoryProject.createProject(), this.workspace.getRoot());
		RegulatoryOptimizationSummaryView view = new RegulatoryOptimizationSummaryView(result(loaded));

		// Copying keySet into a list makes this check order-sensitive, so mapToView must iterate
		// in exactly this row order.
		assertEquals(List.of("Optimization Algorithm", "Optimization Method", "Optimization Strategy", "Max Evaluation Functions",
				"Variable size", "Max Modifications", "Environmental Conditions"), new ArrayList<String>(view.mapToView.keySet()));
		// Values are compared as Objects, so "5000", "true" and "6" must be Strings; an Integer
		// 5000 would not equal "5000".
		assertEquals(List.of("Evolutionary Algorithm", "SRFBA", "RK", "5000", "true", "6", "glucose_minimal"),
				new ArrayList<Object>(view.mapToView.values()));

		JXTreeTable treeTable = find(view, JXTreeTable.class);
		List<Object> ids = new ArrayList<Object>();
		for (int row = 0; row < treeTable.getRowCount(); row++)
			ids.add(treeTable.getValueAt(row, 0));
		// Column 0 of each row must hold the objective function id.
		assertEquals(List.of("BPCY", "BPCY_SRFBA_1", "BPCY_SRFBA_2"), ids);
	}

	@Test
	public void testRowsLeftOutOrNotAvailable() {
		Project project = SampleRegulatoryProject.createProject();
		// The cast throws ClassCastException unless the result's base configuration is a
		// RegulatoryGenericConfiguration.
		RegulatoryGenericConfiguration config = (RegulatoryGenericConfiguration) result(project).getOptimizationResult().getBaseConfiguration();
		config.getPropertyMap().put("generic.optimizationstrategy", "");
		config.getPropertyMap().put("generic.isvariablesizegenome", false);

		RegulatoryOptimizationSummaryView view = new RegulatoryOptimizationSummaryView(
				new RegulatoryGeneKnockoutOptimizationResultBox("no solutions", project, new RegulatorySolutionSet(config)));
		// The result is a new solution set built only from the edited config.
		assertEquals("Not available", view.mapToView.get("Environmental Conditions"));
		// The empty strategy and the false variable-size flag each drop their row instead of
		// showing a value.
		assertFalse(view.mapToView.containsKey("Optimization Strategy"));
		assertFalse(view.mapToView.containsKey("Variable size"));
	}

	@Test
	public void testLauncherShowsSummaryOfSavedSample() throws Exception {
		// Order matters: the sample's main runs before the view's main, which must show the sample
		// named "succinate knockouts".
		SampleRegulatoryProject.main(new String[0]);
		RegulatoryOptimizationSummaryView.main(new String[0]);

		RegulatoryOptimizationSummaryView view = null;
		// Each visible dialog is searched and then disposed, so none stays open. A later matching
		// dialog overwrites view, even with null.
		for (Window window : Window.getWindows())
			if (window instanceof JDialog && window.isVisible()) {
				view = find((JDialog) window, RegulatoryOptimizationSummaryView.class);
				window.dispose();
			}
		assertNotNull(view);
		// Reads the datatype field directly, which works because this test is in the view's
		// package.
		assertEquals("succinate knockouts", view.datatype.getName());
		assertEquals("glucose_minimal", view.mapToView.get("Environmental Conditions"));
		assertNotNull(find(view, JXTreeTable.class));
	}
}
