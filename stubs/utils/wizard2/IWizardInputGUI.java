// Stand-in for the wizard library's operation GUI: the wizard calls termination() on Finish.
package utils.wizard2;

import es.uvigo.ei.aibench.workbench.InputGUI;

public interface IWizardInputGUI extends InputGUI {

	void termination();
}
