// Stand-in for the host framework's operation definition, made from an operation of plugin.xml.
package es.uvigo.ei.aibench.core.operation;

public class OperationDefinition<T> {

	private final String id;
	private final String name;
	private final Class<T> operationClass;

	public OperationDefinition(String id, String name, Class<T> operationClass) {
		this.id = id;
		this.name = name;
		this.operationClass = operationClass;
	}

	public String getID() {
		return id;
	}

	public String getName() {
		return name;
	}

	public Class<T> getOperationClass() {
		return operationClass;
	}
}
