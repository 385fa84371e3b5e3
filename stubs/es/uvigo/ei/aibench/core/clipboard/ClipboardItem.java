// Stand-in for the host framework's clipboard item: holds what an operation gave.
package es.uvigo.ei.aibench.core.clipboard;

public class ClipboardItem {

	private final Object userData;

	public ClipboardItem(Object userData) {
		this.userData = userData;
	}

	public Object getUserData() {
		return userData;
	}
}
