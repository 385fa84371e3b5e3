// Stand-in for the host framework's parameter: a value handed to an operation's port of that name.
package es.uvigo.ei.aibench.core;

public class ParamSpec {

	private final String name;
	private final Object value;

	/**
	 * @param source
	 *            where the value comes from; the plug-in gives null
	 */
	public ParamSpec(String name, Class<?> type, Object value, Object source) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public Object getValue() {
		return value;
	}
}
