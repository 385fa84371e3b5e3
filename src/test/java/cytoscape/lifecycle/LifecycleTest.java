/*
 * Checks that the core enables the plug-in's operations from what the clipboard holds: the import
 * once a project is on it, the export once a layout and a steady-state result are there too, and
 * the import stays enabled while any project is left.
 */
package cytoscape.lifecycle;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import biovisualizer.layoutContainer.XGMMLContainer;

import cytoscape.datatypes.XGMMLLayoutBox;
import cytoscape.example.HostExample;

import es.uvigo.ei.aibench.core.Core;
import es.uvigo.ei.aibench.core.clipboard.Clipboard;
import es.uvigo.ei.aibench.core.clipboard.ClipboardItem;

import java.util.HashMap;

import optflux.core.datatypes.project.Project;
import optflux.simulation.datatypes.simulation.SteadyStateSimulationResultBox;

import org.junit.Test;

public class LifecycleTest {

	private static final String IMPORT = "cytoscape.importXgmmLLayout";
	private static final String EXPORT = "cystoscape.xgmmlLayoutExporter";

	@Test
	public void clipboardChangesEnableAndDisableTheOperations() throws Exception {
		HostExample.startPlugin();
		Core core = Core.getInstance();
		Clipboard clipboard = core.getClipboard();
		// Expects a clipboard that holds no project yet.
		assertFalse(core.isOperationEnabled(IMPORT));

		Project project = new Project("p");
		ClipboardItem projectItem = clipboard.putItem(project);
		// A second project, so that removing the first one still leaves one on the clipboard.
		ClipboardItem otherItem = clipboard.putItem(new Project("other"));
		assertTrue(core.isOperationEnabled(IMPORT));

		XGMMLLayoutBox layout = new XGMMLLayoutBox(new XGMMLContainer(), project);
		project.addProjectElement(layout);
		clipboard.putItem(layout);
		assertFalse("a layout without a result", core.isOperationEnabled(EXPORT));

		// An empty flux map is enough to enable the export.
		SteadyStateSimulationResultBox result = new SteadyStateSimulationResultBox("r", new HashMap<String, Double>(), project);
		project.addProjectElement(result);
		clipboard.putItem(result);
		assertTrue(core.isOperationEnabled(EXPORT));

		clipboard.removeItem(projectItem);
		assertTrue("a project is left", core.isOperationEnabled(IMPORT));
		clipboard.removeItem(otherItem);
		assertFalse(core.isOperationEnabled(IMPORT));
	}
}
