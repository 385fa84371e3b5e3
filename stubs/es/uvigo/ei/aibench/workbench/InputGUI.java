// Stand-in for the host framework's operation GUI: it collects an operation's parameters.
package es.uvigo.ei.aibench.workbench;

import es.uvigo.ei.aibench.core.operation.OperationDefinition;

public interface InputGUI {

	void init(ParamsReceiver receiver, OperationDefinition<?> operation);

	void onValidationError(Throwable t);

	void finish();
}
