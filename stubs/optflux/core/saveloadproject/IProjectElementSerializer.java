// Stand-in's own interface of a serializer registered with the SaveLoadManager stand-in.
package optflux.core.saveloadproject;

import java.io.File;
import java.util.List;

import optflux.core.datatypes.project.Project;
import optflux.core.datatypes.project.interfaces.IProjectElement;

public interface IProjectElementSerializer {

	/**
	 * Saves into the project's folder all the project's elements of the registered class.
	 */
	void save(List<IProjectElement> elements, File folder) throws Exception;

	/**
	 * Adds to the project the elements that save wrote into the folder.
	 */
	void load(Project project, File folder) throws Exception;
}
