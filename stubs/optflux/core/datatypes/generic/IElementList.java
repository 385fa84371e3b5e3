// Stand-in for the host application's list of project elements.
package optflux.core.datatypes.generic;

public interface IElementList<T> {

	int size();

	T getElement(int index);
}
