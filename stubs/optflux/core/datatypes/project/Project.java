// Stand-in for the host application's project: keeps its elements, simulation results among them,
// and finds them by class. Combo boxes show it by its id.
package optflux.core.datatypes.project;

import java.util.ArrayList;
import java.util.List;

import optflux.core.datatypes.generic.IElementList;
import optflux.core.datatypes.project.interfaces.IProjectElement;

public class Project {

	private final String id;
	private final List<IProjectElement> elements = new ArrayList<IProjectElement>();

	public Project(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void addProjectElement(IProjectElement element) {
		elements.add(element);
	}

	public IElementList<IProjectElement> getProjectElementListByClass(Class<?> klass) {
		ElementList found = new ElementList();
		for (IProjectElement element : elements) {
			if (klass.isInstance(element)) {
				found.add(element);
			}
		}
		return found;
	}

	public IElementList<IProjectElement> getSimulationResultListByClass(Class<?> klass) {
		return getProjectElementListByClass(klass);
	}

	@Override
	public String toString() {
		return id;
	}

	private static class ElementList extends ArrayList<IProjectElement> implements IElementList<IProjectElement> {

		private static final long serialVersionUID = 1L;

		public IProjectElement getElement(int index) {
			return get(index);
		}
	}
}
