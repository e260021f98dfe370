package es.uvigo.ei.aibench.core;

import java.util.Set;
import java.util.TreeSet;

import es.uvigo.ei.aibench.core.clipboard.Clipboard;

/**
 * Stand-in for the AIBench workbench core (host program): holds the clipboard and which
 * operation ids are enabled.
 */
public class Core {

	private static final Core INSTANCE = new Core();

	private final Clipboard clipboard = new Clipboard();
	private final Set<String> enabledOperations = new TreeSet<String>();

	public static Core getInstance() {
		return INSTANCE;
	}

	public Clipboard getClipboard() {
		return this.clipboard;
	}

	public synchronized void enableOperation(String operationId) {
		this.enabledOperations.add(operationId);
	}

	public synchronized void disableOperation(String operationId) {
		this.enabledOperations.remove(operationId);
	}

	/**
	 * @return a copy of the ids of the enabled operations, sorted
	 */
	public synchronized Set<String> getEnabledOperations() {
		return new TreeSet<String>(this.enabledOperations);
	}
}
