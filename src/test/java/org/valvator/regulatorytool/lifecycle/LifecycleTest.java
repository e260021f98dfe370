/*
 * Checks what Lifecycle.start wires into the shared application: both integrated model readers,
 * the expected builder for the project and for each regulatory datatype, one more main-frame
 * window listener, and a clipboard link that enables operations according to which model boxes are
 * present. The workbench, core and save manager are singletons shared across the JVM, so state
 * from earlier starts or other tests carries over.
 */
package org.valvator.regulatorytool.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.valvator.core.datatypes.model.SteadyStateGeneReactionModelBox;
import org.valvator.core.datatypes.project.Project;
import org.valvator.core.saveloadproject.SaveLoadManager;
import org.valvator.core.utils.iowizard.ReadersList2;
import org.valvator.regulatorytool.datatypes.integratedmodel.IntegratedSteadyStateModelBox;
import org.valvator.regulatorytool.datatypes.regulatorynetwork.NodesValuesDataType;
import org.valvator.regulatorytool.datatypes.regulatorynetwork.RegulatoryNetworkSimulationResultsBOX;
import org.valvator.regulatorytool.datatypes.solutions.CriticalRegulatotyGenesBox;
import org.valvator.regulatorytool.datatypes.solutions.IntegratedNetworkSimulationResultBox;
import org.valvator.regulatorytool.datatypes.solutions.RegulatoryGeneKnockoutOptimizationResultBox;
import org.valvator.regulatorytool.io.readers.ValvatorIntegratedFlatFilesModelReader;
import org.valvator.regulatorytool.io.readers.ValvatorIntegratedSBMLModelReader;
import org.valvator.regulatorytool.serializers.IntegratedModelProjectSerializer;
import org.valvator.regulatorytool.serializers.integratedmodel.CriticalRegulatoryGenesResultsSerializer;
import org.valvator.regulatorytool.serializers.integratedmodel.IntegratedModelSimulationResultsSerializer;
import org.valvator.regulatorytool.serializers.integratedmodel.RegulatoryGenesOptimizationResultsSerializer;
import org.valvator.regulatorytool.serializers.regulatorynetwork.NodesValuesDataTypeSerializer;
import org.valvator.regulatorytool.serializers.regulatorynetwork.RegulatoryNetworkSimulationResultsSerializer;

import es.uvigo.ei.aibench.core.Core;
import es.uvigo.ei.aibench.core.clipboard.Clipboard;
import es.uvigo.ei.aibench.core.clipboard.ClipboardItem;
import es.uvigo.ei.aibench.workbench.Workbench;
import pt.uminho.ceb.biosystems.mew.core.model.steadystatemodel.SteadyStateModel;
import pt.uminho.ceb.biosystems.mew.regulatorycore.integratedmodel.model.IntegratedSteadyStateModel;

public class LifecycleTest {

	/**
	 * The only operation enabled while just a gene-reaction model box is on the clipboard; it
	 * stays enabled once an integrated box is added.
	 */
	private static final String PROJECT_OPERATION = "org.valvator.regulatorytool.operations.integratedmodel.IntegratedModelProjectID";

	@Test
	public void testStartRegistersReadersBuildersAndWindowListener() throws Exception {
		// Counted before start, so the check is relative and listeners from earlier starts in the
		// same JVM don't matter.
		int listeners = Workbench.getInstance().getMainFrame().getWindowListeners().length;
		new Lifecycle().start();

		List<Object> readers = ReadersList2.getReadersList().getReaders();
		assertTrue(readers.stream().anyMatch(r -> r instanceof ValvatorIntegratedFlatFilesModelReader));
		assertTrue(readers.stream().anyMatch(r -> r instanceof ValvatorIntegratedSBMLModelReader));

		SaveLoadManager manager = SaveLoadManager.getInstance();
		assertTrue(manager.getBuilder(Project.class) instanceof IntegratedModelProjectSerializer);
		assertTrue(manager.getBuilder(RegulatoryNetworkSimulationResultsBOX.class) instanceof RegulatoryNetworkSimulationResultsSerializer);
		assertTrue(manager.getBuilder(IntegratedNetworkSimulationResultBox.class) instanceof IntegratedModelSimulationResultsSerializer);
		assertTrue(manager.getBuilder(CriticalRegulatotyGenesBox.class) instanceof CriticalRegulatoryGenesResultsSerializer);
		assertTrue(manager.getBuilder(NodesValuesDataType.class) instanceof NodesValuesDataTypeSerializer);
		assertTrue(manager.getBuilder(RegulatoryGeneKnockoutOptimizationResultBox.class) instanceof RegulatoryGenesOptimizationResultsSerializer);

		// This start adds exactly one window listener.
		assertEquals(listeners + 1, Workbench.getInstance().getMainFrame().getWindowListeners().length);
	}

	@Test
	public void testClipboardDrivesRegulatoryOperations() {
		// Expects an empty clipboard beforehand; the last check, that removing both boxes leaves
		// no operations, rests on that.
		new Lifecycle().start();
		Clipboard clipboard = Core.getInstance().getClipboard();
		Project project = new Project("clipboard");

		ClipboardItem geneReaction = clipboard.putItem(new SteadyStateGeneReactionModelBox(new SteadyStateModel(), project), "gene-reaction");
		assertEquals(Set.of(PROJECT_OPERATION), Core.getInstance().getEnabledOperations());

		ClipboardItem integrated = clipboard.putItem(new IntegratedSteadyStateModelBox(new IntegratedSteadyStateModel(), project), "integrated");
		// With the integrated box present, 8 operations are enabled, the project operation among
		// them.
		assertEquals(8, Core.getInstance().getEnabledOperations().size());
		assertTrue(Core.getInstance().getEnabledOperations().contains(PROJECT_OPERATION));

		// Removing the integrated box goes back to the single project operation, so the enabled
		// set follows what is on the clipboard now.
		clipboard.removeItem(integrated);
		assertEquals(Set.of(PROJECT_OPERATION), Core.getInstance().getEnabledOperations());

		clipboard.removeItem(geneReaction);
		assertEquals(Set.of(), Core.getInstance().getEnabledOperations());
	}
}
