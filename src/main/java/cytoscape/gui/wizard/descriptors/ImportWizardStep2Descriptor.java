package cytoscape.gui.wizard.descriptors;

import biovisualizer.utils.xgmml.XGMMLException;

import cytoscape.gui.wizard.mainPanels.ImportWizardStep2MainPanel;
import cytoscape.gui.wizard.stepPanels.ImportWizardStep2StepPanel;

import es.uvigo.ei.aibench.workbench.Workbench;

import java.awt.Font;
import java.util.Set;

import utils.ImportWizardObject;
import utils.wizard2.WizardPanelDescriptor;

/**
 * Second step. It chooses which XGMML attribute is the metabolic field and builds the layout from
 * it.
 */
public class ImportWizardStep2Descriptor extends WizardPanelDescriptor {

	// jpanel containing jlabel "description"
	protected ImportWizardStep2StepPanel panel;

	private ImportWizardStep2MainPanel mainPanel;

	public ImportWizardStep2Descriptor() {
		super("step2");
		panel = new ImportWizardStep2StepPanel();
		setPanelComponent(panel);

		panel.setHeaderPanelTitleText("Step 2 - Metabolic field.");
		panel.setDescriptionLabelText("Please select the metabolic field of the XGMML attributes.");
        panel.setHeaderPanelTitleTextFont(new Font("DejaVu Sans", Font.BOLD | Font.ITALIC, 26));

		mainPanel = (ImportWizardStep2MainPanel) panel.getMainPanel();
	}
	
	
	@Override
	public String getBackPanelDescriptor() {
		return "step1";
	}
	
	
	
	// actions to perform before dispalying the panel
	@Override
	public void actionBeforeDisplayPanel(){
		//1. get file and project
		ImportWizardObject object = (ImportWizardObject) wizard.getDataContainerObject();
		
		//2. parse the xgmml file to get its attributes:
		Set<String> attributes = object.getAttributesFromXGMMLFile();
		
		//3. show a panel to ask what the metabolic field is and ask to choose it
		this.mainPanel.initGUI(attributes);
	}
	
	
	// actions to perform on the next button
    @Override
    public void onNext() {
    	String att = this.mainPanel.getSelectedAtt();
    	// Depends on the container that step 1's onNext stored in the wizard.
    	ImportWizardObject obj = (ImportWizardObject) wizard.getDataContainerObject();
    	
    	// "label" and "id" also set their own flags. Any other attribute is only recorded by name
    	// below.
    	if (att.equals("label")){
    		obj.setLabel(true);
    	}
    	else if (att.equals("id")){
    		obj.setId(true);
    	}
    	
    	// The attribute is stored both in the container and on the object itself.
    	obj.getContainer().setId_attribute(att);
    	obj.setId_att(att);
    	
    	// Errors are reported and flagged rather than thrown. The valid-layout flag is true only
    	// if both validation and creation succeed.
    	try{
    		obj.validateLayout();
        	obj.createLayout();
        	obj.setValidLayout(true);
    	} 
    	catch (XGMMLException e){
    		Workbench.getInstance().error(e);
    		obj.setValidLayout(false);
    	}
    	
    	
    	
    }
}
