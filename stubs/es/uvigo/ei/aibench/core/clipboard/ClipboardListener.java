package es.uvigo.ei.aibench.core.clipboard;

/**
 * Stand-in for the AIBench clipboard listener (host program).
 */
public interface ClipboardListener {

	void elementAdded(ClipboardItem item);

	void elementRemoved(ClipboardItem item);
}
