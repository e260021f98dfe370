/*
 * Plugin start-up hook that wires the regulatory tool into the host workbench. start registers two
 * integrated-model readers with the shared reader list and six serializers with SaveLoadManager,
 * each keyed by the data type it handles. It then attaches a main-window listener and a clipboard
 * listener. After each clipboard addition or removal, the clipboard listener works out from the
 * whole clipboard which regulatory operations should be enabled, depending on whether
 * gene-reaction or integrated models are present.
 */
package org.valvator.regulatorytool.lifecycle;

import es.uvigo.ei.aibench.core.Core;
import es.uvigo.ei.aibench.core.clipboard.ClipboardItem;
import es.uvigo.ei.aibench.core.clipboard.ClipboardListener;
import es.uvigo.ei.aibench.workbench.Workbench;

import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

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
import org.platonos.pluginengine.PluginLifecycle;

/**
 * Valvator Plugin Lifecycle. 
 */
public class Lifecycle extends PluginLifecycle{

	/**
	 * Runs in a fixed order: readers, then serializers, then the window and clipboard listeners.
	 */
	public void start() {
		
		// Registers readers for integrated models from flat files and from SBML with the singleton
		// reader list.
		ReadersList2.getReadersList().addReader(new ValvatorIntegratedFlatFilesModelReader());
		ReadersList2.getReadersList().addReader(new ValvatorIntegratedSBMLModelReader());
		
		// One serializer per saved data type; each is paired with its type inside the try block
		// below.
		IntegratedModelProjectSerializer integratedproject=new IntegratedModelProjectSerializer();
		RegulatoryNetworkSimulationResultsSerializer regnetser=new RegulatoryNetworkSimulationResultsSerializer();
		IntegratedModelSimulationResultsSerializer intmodelresser=new IntegratedModelSimulationResultsSerializer();
		CriticalRegulatoryGenesResultsSerializer critreggenesser=new CriticalRegulatoryGenesResultsSerializer();
		NodesValuesDataTypeSerializer nodegenesser=new NodesValuesDataTypeSerializer();
		RegulatoryGenesOptimizationResultsSerializer regoptser=new RegulatoryGenesOptimizationResultsSerializer();
		
		// Prints a marker to standard output each time start runs.
		System.out.println("REGULATORY");
		
		// All registrations share one try, so an exception from any of them skips the ones after
		// it. start still goes on to add both listeners.
		try {
		
		// Project is paired with the integrated-model project serializer; the other five pair
		// regulatory result and data types with their own serializers.
		SaveLoadManager.getInstance().registerBuilder(Project.class, integratedproject);
		SaveLoadManager.getInstance().registerBuilder(RegulatoryNetworkSimulationResultsBOX.class, regnetser);
		SaveLoadManager.getInstance().registerBuilder(IntegratedNetworkSimulationResultBox.class, intmodelresser);
		SaveLoadManager.getInstance().registerBuilder(CriticalRegulatotyGenesBox.class, critreggenesser);
		SaveLoadManager.getInstance().registerBuilder(NodesValuesDataType.class, nodegenesser);
		SaveLoadManager.getInstance().registerBuilder(RegulatoryGeneKnockoutOptimizationResultBox.class, regoptser);
		
		
		} catch (Exception e1) {
			e1.printStackTrace();
		}
		
		Workbench
		.getInstance()
		.getMainFrame()
		.addWindowListener(
				new WindowListener(){
					public void windowActivated(WindowEvent e) {
					

					}
					public void windowClosed(WindowEvent e) {}
					public void windowDeactivated(WindowEvent e) {}
					public void windowDeiconified(WindowEvent e) {}
					public void windowIconified(WindowEvent e) {}
					public void windowOpened(WindowEvent e) {}
					public void windowClosing(WindowEvent e) {
						
					}
				}
				);
		
		// Both callbacks query the whole clipboard rather than the item passed in, so the outcome
		// depends only on what remains on the clipboard.
		Core.getInstance().getClipboard().addClipboardListener(new ClipboardListener()
		{

			
			// Only ever enables. A plain gene-reaction model enables the project operation alone,
			// and any integrated model enables it plus seven analysis operations. The calls are
			// made again on every later addition while the condition holds.
			public void elementAdded(ClipboardItem item) {
				if (Core.getInstance().getClipboard().getItemsByClass(SteadyStateGeneReactionModelBox.class).size()>0){
					
					// Operations are addressed by ID string, so each string must match the ID the
					// operation is declared with.
					Core.getInstance().enableOperation("org.valvator.regulatorytool.operations.integratedmodel.IntegratedModelProjectID");
				}
				
				// Tested independently of the first check, so with both model kinds present the
				// project operation is enabled twice in one call.
				if (Core.getInstance().getClipboard().getItemsByClass(IntegratedSteadyStateModelBox.class)
						.size() > 0) {
					Core.getInstance().enableOperation(
							"org.valvator.regulatorytool.operations.integratedmodel.IntegratedModelProjectID");
					Core.getInstance().enableOperation(
							"org.valvator.regulatorytool.operations.regulatorynetwork.RegulatoryNetworkSimulationOperation");
					Core.getInstance().enableOperation(
							"org.valvator.regulatorytool.operations.integratedmodel.IntegratedSimulationOperation");
					Core.getInstance().enableOperation(
							"org.valvator.regulatorytool.operations.integratedmodel.ComputeCriticalRegulatoryOperationID");
					Core.getInstance().enableOperation(
							"org.valvator.regulatorytool.operations.integratedmodel.optimization.RegulatoryNetworkOptimizationOperationID");
					Core.getInstance().enableOperation(
							"org.valvator.regulatorytool.operations.regulatorynetwork.NewSetOfInitialDeactivatedregulatoryGenesID");
					Core.getInstance().enableOperation(
							"org.valvator.regulatorytool.operations.integratedmodel.LoadCriticalRegulatoryGenesOperationID");
					Core.getInstance().enableOperation(
							"org.valvator.regulatorytool.operations.regulatorynetwork.CompareCriticalGenesWithRegulatorySimulationID");
				}
			}

			
			// Only ever disables, and only when no integrated model is left. For example, removing
			// a gene-reaction model while an integrated model remains leaves every operation
			// enabled.
			public void elementRemoved(ClipboardItem item) {
				
				// The seven other operations are disabled once no integrated model remains; the
				// project operation only when no plain gene-reaction model is present either.
				if (Core.getInstance().getClipboard().getItemsByClass(IntegratedSteadyStateModelBox.class)
						.size() == 0) {
					if (Core.getInstance().getClipboard().getItemsByClass(SteadyStateGeneReactionModelBox.class).size() == 0)
						Core.getInstance().disableOperation(
								"org.valvator.regulatorytool.operations.integratedmodel.IntegratedModelProjectID");
					Core.getInstance().disableOperation(
							"org.valvator.regulatorytool.operations.regulatorynetwork.RegulatoryNetworkSimulationOperation");
					Core.getInstance().disableOperation(
							"org.valvator.regulatorytool.operations.integratedmodel.IntegratedSimulationOperation");
					Core.getInstance().disableOperation(
							"org.valvator.regulatorytool.operations.integratedmodel.ComputeCriticalRegulatoryOperationID");
					Core.getInstance().disableOperation(
							"org.valvator.regulatorytool.operations.integratedmodel.optimization.RegulatoryNetworkOptimizationOperationID");
					Core.getInstance().disableOperation(
							"org.valvator.regulatorytool.operations.regulatorynetwork.NewSetOfInitialDeactivatedregulatoryGenesID");
					Core.getInstance().disableOperation(
							"org.valvator.regulatorytool.operations.integratedmodel.LoadCriticalRegulatoryGenesOperationID");
					Core.getInstance().disableOperation(
							"org.valvator.regulatorytool.operations.regulatorynetwork.CompareCriticalGenesWithRegulatorySimulationID");
				}
				

				
			}
			
		});
		
}
		
}
