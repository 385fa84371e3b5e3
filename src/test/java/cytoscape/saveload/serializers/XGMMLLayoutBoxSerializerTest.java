/*
 * Saves a project holding one layout into a temporary folder, loads it back as a new project, and
 * checks that exactly one layout returns with the same id, the same XGMML bytes, the id field
 * "name" and the loaded project as its owner.
 */
package cytoscape.saveload.serializers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import cytoscape.datatypes.XGMMLLayoutBox;
import cytoscape.example.HostExample;
import cytoscape.operations.ExportOperationTest;

import java.io.File;

import optflux.core.datatypes.generic.IElementList;
import optflux.core.datatypes.project.Project;
import optflux.core.datatypes.project.interfaces.IProjectElement;
import optflux.core.saveloadproject.SaveLoadManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class XGMMLLayoutBoxSerializerTest {

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	@Test
	public void savedLayoutsComeBackWithTheProject() throws Exception {
		HostExample.startPlugin();
		Project project = new Project("p");
		XGMMLLayoutBox layout = ExportOperationTest.layout(project);
		// A known id that the loaded copy is matched against below.
		layout.setId("glycolysis");
		File folder = new File(temp.getRoot(), "p");

		SaveLoadManager.saveProject(project, folder);
		Project loaded = SaveLoadManager.loadProject(folder);

		IElementList<IProjectElement> layouts = loaded.getProjectElementListByClass(XGMMLLayoutBox.class);
		assertEquals(1, layouts.size());
		XGMMLLayoutBox back = (XGMMLLayoutBox) layouts.getElement(0);
		assertEquals("glycolysis", back.getId());
		// Compares the bytes by content, because plain assertEquals on two arrays compares
		// references and would fail on a copy read from disk.
		assertArrayEquals(layout.getContainer().getXgmml(), back.getContainer().getXgmml());
		assertEquals("name", back.getContainer().getId_attribute());
		// This checks identity, not equality: the owner must be the loaded project, not the
		// original one.
		assertSame(loaded, back.getOwnerProject());
	}
}
