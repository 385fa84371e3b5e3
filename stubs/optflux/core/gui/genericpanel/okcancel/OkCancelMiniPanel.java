// Stand-in for the host application's OK and Cancel buttons.
package optflux.core.gui.genericpanel.okcancel;

import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

public class OkCancelMiniPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	private final JButton okButton = new JButton("OK");
	private final JButton cancelButton = new JButton("Cancel");

	public OkCancelMiniPanel() {
		okButton.setActionCommand("okButtonActionCommand");
		cancelButton.setActionCommand("cancelButtonActionCommand");
		add(okButton);
		add(cancelButton);
	}

	public void setEnabledOkButton(boolean enabled) {
		okButton.setEnabled(enabled);
	}

	public void addButtonsActionListener(ActionListener listener) {
		okButton.addActionListener(listener);
		cancelButton.addActionListener(listener);
	}
}
