// Stand-in for the wizard library's step panel: a title and a description above the step's own panel.
package utils.wizard2;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class WizardStepPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	private final JLabel headerPanelTitle = new JLabel();
	private final JLabel descriptionLabel = new JLabel();
	private JPanel mainPanel;

	public WizardStepPanel() {
		super(new BorderLayout());
		JPanel header = new JPanel(new GridLayout(2, 1));
		header.add(headerPanelTitle);
		header.add(descriptionLabel);
		add(header, BorderLayout.NORTH);
	}

	public void addMainPanel(JPanel mainPanel) {
		this.mainPanel = mainPanel;
		add(mainPanel, BorderLayout.CENTER);
	}

	public JPanel getMainPanel() {
		return mainPanel;
	}

	public void setHeaderPanelTitleText(String text) {
		headerPanelTitle.setText(text);
	}

	public void setHeaderPanelTitleTextFont(Font font) {
		headerPanelTitle.setFont(font);
	}

	public void setDescriptionLabelText(String text) {
		descriptionLabel.setText(text);
	}
}
