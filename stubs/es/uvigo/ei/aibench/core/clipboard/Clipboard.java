// Stand-in for the host framework's clipboard: keeps the items and tells its listeners of each change.
package es.uvigo.ei.aibench.core.clipboard;

import java.util.ArrayList;
import java.util.List;

public class Clipboard {

	private final List<ClipboardItem> items = new ArrayList<ClipboardItem>();
	private final List<ClipboardListener> listeners = new ArrayList<ClipboardListener>();

	public void addClipboardListener(ClipboardListener listener) {
		listeners.add(listener);
	}

	/**
	 * Returns the items whose user data is an instance of the class.
	 */
	public List<ClipboardItem> getItemsByClass(Class<?> klass) {
		List<ClipboardItem> found = new ArrayList<ClipboardItem>();
		for (ClipboardItem item : items) {
			if (klass.isInstance(item.getUserData())) {
				found.add(item);
			}
		}
		return found;
	}

	public ClipboardItem putItem(Object userData) {
		ClipboardItem item = new ClipboardItem(userData);
		items.add(item);
		for (ClipboardListener listener : listeners) {
			listener.elementAdded(item);
		}
		return item;
	}

	public void removeItem(ClipboardItem item) {
		if (items.remove(item)) {
			for (ClipboardListener listener : listeners) {
				listener.elementRemoved(item);
			}
		}
	}
}
