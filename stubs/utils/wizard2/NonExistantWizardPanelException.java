// Stand-in for the wizard library's error of a step id that no registered step has.
package utils.wizard2;

public class NonExistantWizardPanelException extends Exception {

	private static final long serialVersionUID = 1L;

	public NonExistantWizardPanelException(String id) {
		super("No wizard step " + id);
	}
}
