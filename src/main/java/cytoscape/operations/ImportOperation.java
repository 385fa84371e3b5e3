package cytoscape.operations;

import cytoscape.datatypes.XGMMLLayoutBox;

import es.uvigo.ei.aibench.core.operation.annotation.Direction;
import es.uvigo.ei.aibench.core.operation.annotation.Operation;
import es.uvigo.ei.aibench.core.operation.annotation.Port;

import optflux.core.datatypes.project.Project;

import utils.ImportWizardObject;

/**
 * Adds the XGMML layout made in the import wizard to the chosen project.
 */
@Operation(description = "Imports an XGMML layout into a project")
public class ImportOperation {

	private ImportWizardObject userObject;

	@Port(direction = Direction.INPUT, name = "userobject", order = 1)
	public void setUserObject(ImportWizardObject userObject) {
		this.userObject = userObject;
	}

	/**
	 * Adds the layout to the project and returns it. An invalid layout adds nothing and gives null.
	 */
	@Port(direction = Direction.OUTPUT, name = "layout", order = 2)
	public XGMMLLayoutBox getLayout() {
		if (!userObject.isValidLayout()) {
			return null;
		}
		Project project = userObject.getProject();
		XGMMLLayoutBox box = new XGMMLLayoutBox(userObject.getContainer(), project);
		project.addProjectElement(box);
		return box;
	}
}
