/*
 * Runs the export through HostExample.run with a test layout and flux map, then reads the written
 * file with XPath to check the flux atts and the edge widths, and checks the export dialog's
 * selection panel against the clipboard.
 */
package cytoscape.operations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import biovisualizer.layoutContainer.XGMMLContainer;

import cytoscape.datatypes.XGMMLLayoutBox;
import cytoscape.example.HostExample;
import cytoscape.gui.components.ProjectAndXGMMLLayoutSelectionAibench;

import es.uvigo.ei.aibench.core.Core;
import es.uvigo.ei.aibench.core.ParamSpec;
import es.uvigo.ei.aibench.core.clipboard.ClipboardItem;
import es.uvigo.ei.aibench.core.operation.OperationDefinition;
import es.uvigo.ei.aibench.workbench.InputGUI;
import es.uvigo.ei.aibench.workbench.ParamsReceiver;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathFactory;

import optflux.core.datatypes.project.Project;
import optflux.simulation.datatypes.simulation.SteadyStateSimulationResultBox;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;

public class ExportOperationTest {

	@Rule
	public TemporaryFolder temp = new TemporaryFolder();

	/**
	 * The test layout, whose metabolic field is the att "name", in the project.
	 */
	public static XGMMLLayoutBox layout(Project project) throws Exception {
		XGMMLContainer container = new XGMMLContainer();
		container.setXgmml(Files.readAllBytes(Paths.get(ExportOperationTest.class.getResource("/layout.xgmml").toURI())));
		container.setId_attribute("name");
		XGMMLLayoutBox layout = new XGMMLLayoutBox(container, project);
		project.addProjectElement(layout);
		return layout;
	}

	@Test
	public void writesTheFluxesOnTheLayout() throws Exception {
		HostExample.startPlugin();
		Project project = new Project("p");
		XGMMLLayoutBox layout = layout(project);
		// Only fluxes of matched nodes set the scale: largest is |R1| = 4, since R3 matches no
		// node and R2's zero adds nothing.
		Map<String, Double> fluxes = new HashMap<String, Double>();
		fluxes.put("R1", -4.0);
		fluxes.put("R2", 0.0);
		fluxes.put("R3", 7.0); // not in the layout
		SteadyStateSimulationResultBox result = new SteadyStateSimulationResultBox("r", fluxes, project);
		File out = new File(temp.getRoot(), "out.xgmml");

		// onValidationError rethrows, so an exception from a port fails the test; Method.invoke
		// unboxes the Double bounds into the double setters, and maxBound, the last port, writes
		// the file after the others are set.
		HostExample.run(HostExample.OPERATIONS.get("cystoscape.xgmmlLayoutExporter"), new InputGUI() {

			public void init(ParamsReceiver receiver, OperationDefinition<?> operation) {
			}

			public void onValidationError(Throwable t) {
				throw new AssertionError(t);
			}

			public void finish() {
			}
		}, new ParamSpec[] { new ParamSpec("project", Project.class, project, null),
				new ParamSpec("cdLayout", XGMMLLayoutBox.class, layout, null),
				new ParamSpec("path", String.class, out.getPath(), null),
				new ParamSpec("fluxDistribution", SteadyStateSimulationResultBox.class, result, null),
				new ParamSpec("minBound", Double.class, 0.1, null), new ParamSpec("maxBound", Double.class, 10.0, null) });

		Document written = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(out);
		XPath xpath = XPathFactory.newInstance().newXPath();
		// hk is the node whose name field is R1, and flux atts are written as real.
		assertEquals("-4.0", xpath.evaluate("//node[@id='hk']/att[@name='flux']/@value", written));
		assertEquals("real", xpath.evaluate("//node[@id='hk']/att[@name='flux']/@type", written));
		assertEquals("replaced", "0.0", xpath.evaluate("//node[@id='pgi']/att[@name='flux']/@value", written));
		assertEquals("2", xpath.evaluate("count(//att[@name='flux'])", written));
		// Edges of hk get the full width, whichever end hk is: 0.1 + (10.0 - 0.1) * 4 / 4 = 10.0.
		assertEquals("10.0", xpath.evaluate("//edge[@source='glc'][@target='hk']/graphics/@width", written));
		assertEquals("10.0", xpath.evaluate("//edge[@source='hk']/graphics/@width", written));
		// Only the width is set; the edge's other graphics attributes stay as in the file, like
		// the node's label below.
		assertEquals("#000000", xpath.evaluate("//edge[@source='hk']/graphics/@fill", written));
		// pgi's flux is 0, so its edge gets 0.1 + 9.9 * 0 / 4 = 0.1, the lower bound.
		assertEquals("0.1", xpath.evaluate("//edge[@target='pgi']/graphics/@width", written));
		// Neither end of this edge is a reaction node, so no width is written.
		assertEquals("", xpath.evaluate("//edge[@source='glc'][@target='g6p']/graphics/@width", written));
		assertEquals("Hexokinase", xpath.evaluate("//node[@id='hk']/@label", written));
	}

	/**
	 * The export dialog's project and layout panel, with a layout count.
	 */
	static class SelectionPanel extends ProjectAndXGMMLLayoutSelectionAibench {

		private static final long serialVersionUID = 1L;

		/**
		 * Reads the item count of the inherited cdLayoutComboBox field.
		 */
		int layouts() {
			return cdLayoutComboBox.getItemCount();
		}
	}

	@Test
	public void theSelectionPanelReloadsAndReadsIds() throws Exception {
		Project project = new Project("p");
		layout(project);
		ClipboardItem item = Core.getInstance().getClipboard().putItem(project);
		SelectionPanel panel = new SelectionPanel();
		// Added after the panel is built, so the count of 2 needs repopulate to read the project's
		// layouts again.
		layout(project);

		panel.repopulate();
		assertEquals(2, panel.layouts());

		// With the project off the clipboard, repopulate leaves no layouts and no selected
		// project.
		Core.getInstance().getClipboard().removeItem(item);
		panel.repopulate();
		assertEquals(0, panel.layouts());
		assertNull(panel.getSelectedProject());

		// The id lists set directly are what the id getters return.
		panel.setProjectIdList(Arrays.asList("q"));
		panel.setcdLayoutIdList(Arrays.asList("l"));
		assertEquals("q", panel.getSelectedProjectId());
		assertEquals("l", panel.getSelectedXGMMLLayoutId());
	}
}
