package cytoscape.gui.wizard.stepPanels;

import cytoscape.gui.wizard.mainPanels.ImportWizardStep1MainPanel;

import utils.wizard2.WizardStepPanel;

/**
 * Holds ImportWizardStep1MainPanel. Step 1's descriptor casts getMainPanel() to that type.
 */
public class ImportWizardStep1StepPanel extends WizardStepPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Creates the wizard step panel holding the step 1 main panel
	 */
	public ImportWizardStep1StepPanel() {
		super();
		addMainPanel(new ImportWizardStep1MainPanel());
	}

}
