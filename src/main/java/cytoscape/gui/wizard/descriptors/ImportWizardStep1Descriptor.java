/*
 * Defines the first wizard step, where the user picks a project and an XGMML file. validConditions
 * rejects a path that does not name an existing, readable file and shows an error. onNext packs
 * the chosen project and path into a new ImportWizardObject and stores it as the wizard's shared
 * data container, which step2 reads before it is displayed.
 */
package cytoscape.gui.wizard.descriptors;

import cytoscape.gui.wizard.mainPanels.ImportWizardStep1MainPanel;
import cytoscape.gui.wizard.stepPanels.ImportWizardStep1StepPanel;

import es.uvigo.ei.aibench.workbench.Workbench;

import java.awt.Font;
import java.io.File;

import optflux.core.datatypes.project.Project;

import utils.ImportWizardObject;
import utils.wizard2.WizardPanelDescriptor;

public class ImportWizardStep1Descriptor extends WizardPanelDescriptor {

	// jpanel containing jlabel "description"
	protected ImportWizardStep1StepPanel panel;

	private ImportWizardStep1MainPanel mainPanel;

	public ImportWizardStep1Descriptor() {
		super("step1");
		panel = new ImportWizardStep1StepPanel();
		setPanelComponent(panel);

		panel.setHeaderPanelTitleText("Step 1 - Select Project and file");
		panel.setDescriptionLabelText("Please select the Project and the xgmml file");
        panel.setHeaderPanelTitleTextFont(new Font("DejaVu Sans", Font.BOLD | Font.ITALIC, 26));

		mainPanel = (ImportWizardStep1MainPanel) panel.getMainPanel();
	}

	
	// define the next panel
	 @Override 
	 public String getNextPanelDescriptor() { 
		 return "step2"; 
	}
	
	@Override 
	public String getBackPanelDescriptor() {
		// Back from the first step points to itself, as there is no earlier panel.
		return "step1"; 
	}
	 

	// validate file
	@Override
	public boolean validConditions(){
		boolean valid  = true;
		
		// get file
		String filepath = this.mainPanel.getFile();
		File file = new File(filepath);
		// A path that exists but lacks read permission is rejected as well.
		if(!file.exists() || !file.canRead()){
			valid = false;
			Workbench.getInstance().error("Select a valid file.");
		}
		
		
		return valid;
	}
	
	
	
	// actions to perform on the next button
    @Override
    public void onNext() {
        Project proj = this.mainPanel.getProj();
        String file = this.mainPanel.getFile();
        ImportWizardObject object = new ImportWizardObject();
        object.setFile(file);
        object.setProject(proj);
        // Each press of Next builds a fresh object, so going back and choosing again replaces the
        // container left from an earlier pass.
        object.initiateContainer();
        wizard.setDataContainerObject(object);
        getNextPanelDescriptor();
    }

}
