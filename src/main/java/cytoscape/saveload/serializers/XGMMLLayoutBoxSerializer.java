package cytoscape.saveload.serializers;

import cytoscape.datatypes.XGMMLLayoutBox;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import optflux.core.datatypes.project.Project;
import optflux.core.datatypes.project.interfaces.IProjectElement;
import optflux.core.saveloadproject.IProjectElementSerializer;

/**
 * Saves the XGMML layouts of a project into the project's folder, with Java serialization, and
 * loads them back into a project.
 */
public class XGMMLLayoutBoxSerializer implements IProjectElementSerializer {

	/**
	 * The file of the project's folder that holds its layouts
	 */
	private static final String FILE_NAME = "xgmmlLayouts.ser";

	@Override
	public void save(List<IProjectElement> elements, File folder) throws IOException {
		ArrayList<XGMMLLayoutBox> boxes = new ArrayList<XGMMLLayoutBox>();
		for (IProjectElement element : elements) {
			XGMMLLayoutBox box = (XGMMLLayoutBox) element;
			// saved without its owner project, which load sets
			boxes.add(new XGMMLLayoutBox(box.getContainer(), box.getId()));
		}
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(folder, FILE_NAME)))) {
			out.writeObject(boxes);
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public void load(Project project, File folder) throws IOException, ClassNotFoundException {
		File file = new File(folder, FILE_NAME);
		if (!file.exists()) {
			return;
		}
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
			for (XGMMLLayoutBox box : (List<XGMMLLayoutBox>) in.readObject()) {
				box.setOwnerProject(project);
				project.addProjectElement(box);
			}
		}
	}
}
