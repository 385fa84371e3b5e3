/*
 * Drives the import operation through a two-step wizard dialog and hands the result back to the
 * workbench. The constructor builds a fixed-size dialog, registers the step1 and step2 descriptors
 * and opens it on step1. init then stores the parameter receiver, titles the dialog with the
 * operation's name and shows it. When the wizard ends, termination passes the ImportWizardObject
 * that the steps filled in as the single parameter named userobject. Calls must come in that
 * order, since rec stays null until init runs.
 */
package cytoscape.gui.operations;

import cytoscape.gui.wizard.descriptors.ImportWizardStep1Descriptor;
import cytoscape.gui.wizard.descriptors.ImportWizardStep2Descriptor;

import es.uvigo.ei.aibench.core.ParamSpec;
import es.uvigo.ei.aibench.core.operation.OperationDefinition;
import es.uvigo.ei.aibench.workbench.ParamsReceiver;
import es.uvigo.ei.aibench.workbench.Workbench;

import utils.ImportWizardObject;
import utils.wizard2.IWizardInputGUI;
import utils.wizard2.NonExistantWizardPanelException;
import utils.wizard2.Wizard;

public class ImportOperationWizardGUI implements IWizardInputGUI {

    private Wizard<ImportWizardObject> wizardObject;
    /**
     * Set by init and used by termination whenever the wizard produced a data object.
     */
    private ParamsReceiver rec = null;

    public ImportOperationWizardGUI() {
        this.wizardObject = new Wizard<ImportWizardObject>(485, 300, null, this);
        this.wizardObject.setResizable(false);

        ImportWizardStep1Descriptor step1 = new ImportWizardStep1Descriptor();
        this.wizardObject.registerPanel(step1);
        ImportWizardStep2Descriptor step2 = new ImportWizardStep2Descriptor();
        this.wizardObject.registerPanel(step2);

        try {
            this.wizardObject.setCurrentPanel("step1");
        } catch (NonExistantWizardPanelException e) {
            Workbench.getInstance().error(e);
        }


    }

    @Override
    public void finish() {
//noop
    }

    @Override
    public void init(ParamsReceiver receiver, OperationDefinition<?> definition) {
        this.rec = receiver;
        this.wizardObject.setTitle(definition.getName());
        this.wizardObject.showDialog();


    }

    @Override
    public void onValidationError(Throwable t) {
        t.printStackTrace();
        Workbench.getInstance().error(t);

    }

    @Override
    public void termination() {
        ImportWizardObject userObject = wizardObject.getDataContainerObject();
        // Nothing is sent to the receiver when no data object was stored in the wizard.
        if (userObject != null) {
            this.rec.paramsIntroduced(new ParamSpec[]{new ParamSpec("userobject", ImportWizardObject.class, userObject, null)});

        }
    }
}
