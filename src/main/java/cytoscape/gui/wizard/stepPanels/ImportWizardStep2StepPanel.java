/*
 * Wraps a new ImportWizardStep2MainPanel as the main content of the second wizard step.
 */
package cytoscape.gui.wizard.stepPanels;

import cytoscape.gui.wizard.mainPanels.ImportWizardStep2MainPanel;

import utils.wizard2.WizardStepPanel;

public class ImportWizardStep2StepPanel extends WizardStepPanel {

	
	public ImportWizardStep2StepPanel(){
			super();
			addMainPanel(new ImportWizardStep2MainPanel());
	}
}
