package cytoscape.operations;

import biovisualizer.layoutContainer.XGMMLContainer;
import biovisualizer.utils.xgmml.XGMMLException;

import cytoscape.datatypes.XGMMLLayoutBox;

import es.uvigo.ei.aibench.core.operation.annotation.Direction;
import es.uvigo.ei.aibench.core.operation.annotation.Operation;
import es.uvigo.ei.aibench.core.operation.annotation.Port;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import optflux.core.datatypes.project.Project;
import optflux.simulation.datatypes.simulation.SteadyStateSimulationResultBox;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import utils.ImportWizardObject;

/**
 * Writes an XGMML layout to an XGMML file with a steady-state flux distribution drawn on it: each
 * reaction node gets its flux as an att named "flux", and each edge of a reaction node a width
 * scaled from minBound to maxBound by the absolute flux.
 */
@Operation(description = "Exports an XGMML layout with a flux distribution")
public class ExportOperation {

	private XGMMLLayoutBox cdLayout;
	private String path;
	private SteadyStateSimulationResultBox fluxDistribution;
	private double minBound;

	/**
	 * The layout's project, as the dialog chose it; the layout and the flux distribution carry all
	 * that the export reads.
	 */
	@Port(direction = Direction.INPUT, name = "project", order = 1)
	public void setProject(Project project) {
	}

	@Port(direction = Direction.INPUT, name = "cdLayout", order = 2)
	public void setCdLayout(XGMMLLayoutBox cdLayout) {
		this.cdLayout = cdLayout;
	}

	@Port(direction = Direction.INPUT, name = "path", order = 3)
	public void setPath(String path) {
		this.path = path;
	}

	@Port(direction = Direction.INPUT, name = "fluxDistribution", order = 4)
	public void setFluxDistribution(SteadyStateSimulationResultBox fluxDistribution) {
		this.fluxDistribution = fluxDistribution;
	}

	@Port(direction = Direction.INPUT, name = "minBound", order = 5)
	public void setMinBound(double minBound) {
		this.minBound = minBound;
	}

	/**
	 * The last port: it writes the file.
	 */
	@Port(direction = Direction.INPUT, name = "maxBound", order = 6)
	public void setMaxBound(double maxBound) throws XGMMLException, TransformerException {
		XGMMLContainer container = cdLayout.getContainer();
		String field = container.getId_attribute();
		boolean xmlAttribute = field.equals("id") || field.equals("label");
		Document document = ImportWizardObject.parse(container.getXgmml());
		Map<String, Double> fluxes = fluxDistribution.getFluxes();

		// flux of each reaction node, by node id
		Map<String, Double> reactionFluxes = new HashMap<String, Double>();
		double largest = 0;
		NodeList nodes = document.getElementsByTagName("node");
		for (int i = 0; i < nodes.getLength(); i++) {
			Element node = (Element) nodes.item(i);
			Double flux = fluxes.get(ImportWizardObject.fieldValue(node, field, xmlAttribute));
			if (flux == null) {
				continue;
			}
			Element att = ImportWizardObject.findAtt(node, "flux");
			if (att == null) {
				att = document.createElement("att");
				att.setAttribute("name", "flux");
				node.appendChild(att);
			}
			att.setAttribute("type", "real");
			att.setAttribute("value", String.valueOf(flux));
			reactionFluxes.put(node.getAttribute("id"), flux);
			largest = Math.max(largest, Math.abs(flux));
		}

		NodeList edges = document.getElementsByTagName("edge");
		for (int i = 0; i < edges.getLength(); i++) {
			Element edge = (Element) edges.item(i);
			Double flux = reactionFluxes.get(edge.getAttribute("source"));
			if (flux == null) {
				flux = reactionFluxes.get(edge.getAttribute("target"));
			}
			if (flux == null) {
				continue;
			}
			Element graphics = (Element) edge.getElementsByTagName("graphics").item(0);
			if (graphics == null) {
				graphics = document.createElement("graphics");
				edge.appendChild(graphics);
			}
			double width = largest == 0 ? minBound : minBound + (maxBound - minBound) * Math.abs(flux) / largest;
			graphics.setAttribute("width", String.valueOf(width));
		}

		TransformerFactory.newInstance().newTransformer().transform(new DOMSource(document), new StreamResult(new File(path)));
	}
}
