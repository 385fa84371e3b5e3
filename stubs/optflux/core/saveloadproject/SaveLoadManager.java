// Stand-in for the host application's project saving and loading: each element is saved by the
// serializer registered for its class; elements with none are skipped.
package optflux.core.saveloadproject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import optflux.core.datatypes.generic.IElementList;
import optflux.core.datatypes.project.Project;
import optflux.core.datatypes.project.interfaces.IProjectElement;

public class SaveLoadManager {

	private static final Map<Class<?>, IProjectElementSerializer> SERIALIZERS = new LinkedHashMap<Class<?>, IProjectElementSerializer>();

	public static void registSerializator(Class<?> klass, IProjectElementSerializer serializer) {
		SERIALIZERS.put(klass, serializer);
	}

	public static void saveProject(Project project, File folder) throws Exception {
		folder.mkdirs();
		Map<Class<?>, List<IProjectElement>> byClass = new HashMap<Class<?>, List<IProjectElement>>();
		IElementList<IProjectElement> elements = project.getProjectElementListByClass(IProjectElement.class);
		for (int i = 0; i < elements.size(); i++) {
			IProjectElement element = elements.getElement(i);
			byClass.computeIfAbsent(element.getByClass(), k -> new ArrayList<IProjectElement>()).add(element);
		}
		for (Map.Entry<Class<?>, IProjectElementSerializer> entry : SERIALIZERS.entrySet()) {
			entry.getValue().save(byClass.getOrDefault(entry.getKey(), new ArrayList<IProjectElement>()), folder);
		}
	}

	/**
	 * Makes a project named after the folder, with the elements that the serializers find in it.
	 */
	public static Project loadProject(File folder) throws Exception {
		Project project = new Project(folder.getName());
		for (IProjectElementSerializer serializer : SERIALIZERS.values()) {
			serializer.load(project, folder);
		}
		return project;
	}
}
