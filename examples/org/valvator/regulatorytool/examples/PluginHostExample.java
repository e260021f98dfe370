package org.valvator.regulatorytool.examples;

import javax.swing.JFrame;

import org.valvator.core.datatypes.model.SteadyStateGeneReactionModelBox;
import org.valvator.core.datatypes.project.Project;
import org.valvator.regulatorytool.datatypes.integratedmodel.IntegratedSteadyStateModelBox;
import org.valvator.regulatorytool.io.readers.guisubcomponents.RegulatoryModelChooseInfoMapPanel;
import org.valvator.regulatorytool.lifecycle.Lifecycle;

import es.uvigo.ei.aibench.core.Core;
import es.uvigo.ei.aibench.core.clipboard.Clipboard;
import es.uvigo.ei.aibench.core.clipboard.ClipboardItem;
import es.uvigo.ei.aibench.workbench.Workbench;
import pt.uminho.ceb.biosystems.mew.core.model.steadystatemodel.SteadyStateModel;
import pt.uminho.ceb.biosystems.mew.regulatorycore.integratedmodel.model.IntegratedSteadyStateModel;

/**
 * The host's part for the plug-in: starts the plug-in as the workbench would, puts a gene-reaction
 * model box and an integrated model box on the clipboard and removes the integrated one, printing
 * the enabled operations after each step, then shows the column chooser panel for a four-column
 * text file in the workbench's main frame.
 */
public class PluginHostExample {

	public static void main(String[] args) {
		new Lifecycle().start();

		Clipboard clipboard = Core.getInstance().getClipboard();
		Project project = new Project("example");
		clipboard.putItem(new SteadyStateGeneReactionModelBox(new SteadyStateModel(), project), "gene-reaction model");
		printEnabledOperations("After adding a gene-reaction model");
		ClipboardItem integrated = clipboard.putItem(new IntegratedSteadyStateModelBox(new IntegratedSteadyStateModel(), project), "integrated model");
		printEnabledOperations("After adding an integrated model");
		clipboard.removeItem(integrated);
		printEnabledOperations("After removing the integrated model");

		RegulatoryModelChooseInfoMapPanel panel = new RegulatoryModelChooseInfoMapPanel();
		panel.initComboboxes(4, false);
		panel.setDefaults();
		JFrame frame = Workbench.getInstance().getMainFrame();
		frame.add(panel);
		frame.pack();
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.setVisible(true);
		System.out.println("The column chooser gives " + panel.getRegModelInformation());
	}

	private static void printEnabledOperations(String step) {
		System.out.println(step + ", enabled operations:");
		for (String operation : Core.getInstance().getEnabledOperations())
			System.out.println("  " + operation);
	}
}
