// Stand-in for the host framework's workbench: its main window and its messages to the user.
// A message is printed on standard error and shown in a dialog later, so the caller never waits.
package es.uvigo.ei.aibench.workbench;

import java.awt.KeyboardFocusManager;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

public class Workbench {

	private static final Workbench INSTANCE = new Workbench();

	private JFrame mainFrame;

	public static Workbench getInstance() {
		return INSTANCE;
	}

	public synchronized JFrame getMainFrame() {
		if (mainFrame == null) {
			mainFrame = new JFrame("Workbench");
		}
		return mainFrame;
	}

	public void warn(String message) {
		show(message, JOptionPane.WARNING_MESSAGE);
	}

	public void error(String message) {
		show(message, JOptionPane.ERROR_MESSAGE);
	}

	public void error(Throwable t) {
		show(t.toString(), JOptionPane.ERROR_MESSAGE);
	}

	private void show(String message, int type) {
		System.err.println(message);
		SwingUtilities.invokeLater(() -> JOptionPane.showMessageDialog(
				KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow(), message, "Workbench", type));
	}
}
