package es.uvigo.ei.aibench.workbench;

import javax.swing.JFrame;

/**
 * Stand-in for the AIBench workbench (host program): one main frame.
 */
public class Workbench {

	private static final Workbench INSTANCE = new Workbench();

	private JFrame mainFrame;

	public static Workbench getInstance() {
		return INSTANCE;
	}

	public synchronized JFrame getMainFrame() {
		if (this.mainFrame == null)
			this.mainFrame = new JFrame("Workbench");
		return this.mainFrame;
	}
}
