// Stand-in for the wizard library's dialog: a modal dialog that shows the registered steps one at a
// time with Back, Next (Finish on the last step) and Cancel. Finish closes it and calls the input
// GUI's termination(); Cancel closes it with no termination.
package utils.wizard2;

import es.uvigo.ei.aibench.workbench.Workbench;

import java.awt.BorderLayout;
import java.awt.CardLayout;
import java.awt.FlowLayout;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class Wizard<T> extends JDialog {

	private static final long serialVersionUID = 1L;

	private final Map<String, WizardPanelDescriptor> panels = new HashMap<String, WizardPanelDescriptor>();
	private final CardLayout cards = new CardLayout();
	private final JPanel steps = new JPanel(cards);
	private final JButton backButton = new JButton("Back");
	private final JButton nextButton = new JButton("Next");
	private final IWizardInputGUI inputGUI;
	private WizardPanelDescriptor current;
	private T dataContainerObject;

	public Wizard(int width, int height, T dataContainerObject, IWizardInputGUI inputGUI) {
		super(Workbench.getInstance().getMainFrame(), true);
		this.dataContainerObject = dataContainerObject;
		this.inputGUI = inputGUI;
		JButton cancelButton = new JButton("Cancel");
		backButton.addActionListener(e -> display(current.getBackPanelDescriptor()));
		nextButton.addActionListener(e -> next());
		cancelButton.addActionListener(e -> dispose());
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.TRAILING));
		buttons.add(backButton);
		buttons.add(nextButton);
		buttons.add(cancelButton);
		add(steps, BorderLayout.CENTER);
		add(buttons, BorderLayout.SOUTH);
		setSize(width, height);
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
	}

	public void registerPanel(WizardPanelDescriptor descriptor) {
		descriptor.wizard = this;
		panels.put(descriptor.getPanelDescriptorIdentifier(), descriptor);
		steps.add(descriptor.getPanelComponent(), descriptor.getPanelDescriptorIdentifier());
	}

	public void setCurrentPanel(String id) throws NonExistantWizardPanelException {
		showPanel(panel(id));
	}

	public void showDialog() {
		setLocationRelativeTo(getOwner());
		setVisible(true);
	}

	public T getDataContainerObject() {
		return dataContainerObject;
	}

	public void setDataContainerObject(T dataContainerObject) {
		this.dataContainerObject = dataContainerObject;
	}

	private WizardPanelDescriptor panel(String id) throws NonExistantWizardPanelException {
		WizardPanelDescriptor descriptor = panels.get(id);
		if (descriptor == null) {
			throw new NonExistantWizardPanelException(id);
		}
		return descriptor;
	}

	private void showPanel(WizardPanelDescriptor descriptor) {
		current = descriptor;
		cards.show(steps, descriptor.getPanelDescriptorIdentifier());
		backButton.setEnabled(descriptor.getBackPanelDescriptor() != null);
		nextButton.setText(descriptor.getNextPanelDescriptor() == null ? "Finish" : "Next");
	}

	private void display(String id) {
		try {
			WizardPanelDescriptor descriptor = panel(id);
			descriptor.actionBeforeDisplayPanel();
			showPanel(descriptor);
		} catch (NonExistantWizardPanelException e) {
			Workbench.getInstance().error(e);
		}
	}

	private void next() {
		if (!current.validConditions()) {
			return;
		}
		current.onNext();
		String next = current.getNextPanelDescriptor();
		if (next == null) {
			dispose();
			inputGUI.termination();
		} else {
			display(next);
		}
	}
}
