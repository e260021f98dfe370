package es.uvigo.ei.aibench.core.clipboard;

/**
 * Stand-in for the AIBench clipboard item (host program): the data it holds and its name.
 */
public class ClipboardItem {

	private final Object userData;
	private final String name;

	public ClipboardItem(Object userData, String name) {
		this.userData = userData;
		this.name = name;
	}

	public Object getUserData() {
		return this.userData;
	}

	public String getName() {
		return this.name;
	}
}
