// Stand-in for the host application's project element.
package optflux.core.datatypes.project.interfaces;

public interface IProjectElement {

	String getId();

	/**
	 * The class that the element is saved as.
	 */
	Class<?> getByClass();
}
