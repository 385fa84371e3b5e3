// Stand-in for the wizard library's step: its id, its panel, and what the wizard asks it.
package utils.wizard2;

import java.awt.Component;

public class WizardPanelDescriptor {

	/**
	 * The wizard that the step is registered in.
	 */
	@SuppressWarnings("rawtypes")
	protected Wizard wizard;

	private final String id;
	private Component panelComponent;

	public WizardPanelDescriptor(String id) {
		this.id = id;
	}

	public String getPanelDescriptorIdentifier() {
		return id;
	}

	public Component getPanelComponent() {
		return panelComponent;
	}

	public void setPanelComponent(Component panelComponent) {
		this.panelComponent = panelComponent;
	}

	/**
	 * The id of the next step, null on the last one.
	 */
	public String getNextPanelDescriptor() {
		return null;
	}

	public String getBackPanelDescriptor() {
		return null;
	}

	public boolean validConditions() {
		return true;
	}

	public void onNext() {
	}

	public void actionBeforeDisplayPanel() {
	}
}
