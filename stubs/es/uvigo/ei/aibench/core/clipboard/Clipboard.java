package es.uvigo.ei.aibench.core.clipboard;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AIBench clipboard (host program): keeps the items and fires its listeners when
 * one is put or removed.
 */
public class Clipboard {

	private final List<ClipboardItem> items = new ArrayList<ClipboardItem>();
	private final List<ClipboardListener> listeners = new ArrayList<ClipboardListener>();

	/**
	 * @return the items whose data is an instance of the class
	 */
	public List<ClipboardItem> getItemsByClass(Class<?> klass) {
		List<ClipboardItem> ret = new ArrayList<ClipboardItem>();
		for (ClipboardItem item : this.items)
			if (klass.isInstance(item.getUserData()))
				ret.add(item);
		return ret;
	}

	public void addClipboardListener(ClipboardListener listener) {
		this.listeners.add(listener);
	}

	public ClipboardItem putItem(Object data, String name) {
		ClipboardItem item = new ClipboardItem(data, name);
		this.items.add(item);
		for (ClipboardListener listener : this.listeners)
			listener.elementAdded(item);
		return item;
	}

	public void removeItem(ClipboardItem item) {
		this.items.remove(item);
		for (ClipboardListener listener : this.listeners)
			listener.elementRemoved(item);
	}
}
