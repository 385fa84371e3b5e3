// Stand-in for the host framework's core: the clipboard, and which operations are enabled.
package es.uvigo.ei.aibench.core;

import es.uvigo.ei.aibench.core.clipboard.Clipboard;

import java.util.HashSet;
import java.util.Set;

public class Core {

	private static final Core INSTANCE = new Core();

	private final Clipboard clipboard = new Clipboard();
	private final Set<String> enabledOperations = new HashSet<String>();

	public static Core getInstance() {
		return INSTANCE;
	}

	public Clipboard getClipboard() {
		return clipboard;
	}

	public synchronized void enableOperation(String uid) {
		enabledOperations.add(uid);
	}

	public synchronized void disableOperation(String uid) {
		enabledOperations.remove(uid);
	}

	public synchronized boolean isOperationEnabled(String uid) {
		return enabledOperations.contains(uid);
	}
}
