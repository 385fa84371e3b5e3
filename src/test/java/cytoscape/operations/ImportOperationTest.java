/*
 * Drives the import wizard from the test thread: it opens the operation on the event thread, waits
 * for the wizard window, fills and clicks its showing components, then counts the project's
 * layouts. A readable XGMML file with a field that every node has adds one layout; a field that a
 * node lacks, or a root other than graph, adds none.
 */
package cytoscape.operations;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import cytoscape.datatypes.XGMMLLayoutBox;
import cytoscape.example.HostExample;

import es.uvigo.ei.aibench.core.Core;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import optflux.core.datatypes.generic.IElementList;
import optflux.core.datatypes.project.Project;
import optflux.core.datatypes.project.interfaces.IProjectElement;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import utils.wizard2.Wizard;

/**
 * Runs the import as a user does: the host opens the wizard, step 1 takes the project and the
 * file, step 2 the field, and Finish hands the result to the operation.
 */
public class ImportOperationTest {

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	@BeforeClass
	public static void startPlugin() throws Exception {
		// Fills HostExample.OPERATIONS, which importThroughWizard looks up by uid.
		HostExample.startPlugin();
	}

	@Test
	public void importsTheLayoutIntoTheChosenProject() throws Exception {
		// openProject puts the project on the clipboard for the wizard's project choice, and its
		// R1 result lets the export become enabled once the layout is there.
		Project project = HostExample.openProject(temp.newFolder("p"), "R1=1");
		File file = new File(getClass().getResource("/layout.xgmml").toURI());

		IElementList<IProjectElement> layouts = importThroughWizard(project, file, "name");

		assertEquals(1, layouts.size());
		XGMMLLayoutBox layout = (XGMMLLayoutBox) layouts.getElement(0);
		assertSame(project, layout.getOwnerProject());
		assertEquals("name", layout.getContainer().getId_attribute());
		// The layout keeps the file's bytes unchanged.
		assertArrayEquals(Files.readAllBytes(file.toPath()), layout.getContainer().getXgmml());
		assertTrue(Core.getInstance().isOperationEnabled("cystoscape.xgmmlLayoutExporter"));
	}

	@Test
	public void aFieldThatANodeLacksAddsNoLayout() throws Exception {
		Project project = HostExample.openProject(temp.newFolder("p"));
		File file = new File(getClass().getResource("/layout.xgmml").toURI());
		assertEquals(0, importThroughWizard(project, file, "kegg").size());
	}

	@Test
	public void aFileThatIsNotXgmmlAddsNoLayout() throws Exception {
		Project project = HostExample.openProject(temp.newFolder("p"));
		File file = temp.newFile("page.xml");
		// Every node has an id, so only the root check rejects this file.
		Files.write(file.toPath(), "<html><node id=\"n\"/></html>".getBytes("UTF-8"));
		assertEquals(0, importThroughWizard(project, file, "id").size());
	}

	private static IElementList<IProjectElement> importThroughWizard(Project project, File file, String field) throws Exception {
		SwingUtilities.invokeLater(() -> HostExample.openOperation(HostExample.OPERATIONS.get("cytoscape.importXgmmLLayout")));
		Window wizard = null;
		// Polls up to 100 times, 100 ms apart, for a showing wizard; if none appears, wizard stays
		// null.
		for (int tries = 0; wizard == null && tries < 100; tries++) {
			Thread.sleep(100);
			for (Window window : Window.getWindows()) {
				if (window instanceof Wizard && window.isShowing()) {
					wizard = window;
				}
			}
		}
		// A final copy, as the lambda below needs one.
		Window shown = wizard;
		// The steps run in order on the event thread, and the test thread waits for them before it
		// reads the layouts.
		SwingUtilities.invokeAndWait(() -> {
			// The text argument matters only for buttons, so each combo box and text field is the
			// first showing one of the current step.
			showing(shown, JComboBox.class, "").setSelectedItem(project);
			showing(shown, JTextField.class, "").setText(file.getPath());
			showing(shown, AbstractButton.class, "Next").doClick();
			showing(shown, JComboBox.class, "").setSelectedItem(field);
			showing(shown, AbstractButton.class, "Finish").doClick();
		});
		return project.getProjectElementListByClass(XGMMLLayoutBox.class);
	}

	/**
	 * The first showing component of the type, and of that text for a button.
	 */
	private static <T extends Component> T showing(Container container, Class<T> type, String buttonText) {
		// Searches depth first and skips hidden components together with their children, so panels
		// of steps not shown are never searched; null means no match.
		for (Component component : container.getComponents()) {
			if (!component.isShowing()) {
				continue;
			}
			if (type.isInstance(component)
					&& (!(component instanceof AbstractButton) || ((AbstractButton) component).getText().equals(buttonText))) {
				return type.cast(component);
			}
			if (component instanceof Container) {
				T found = showing((Container) component, type, buttonText);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}
}
