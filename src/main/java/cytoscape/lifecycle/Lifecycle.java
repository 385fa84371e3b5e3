/*
 * Plugin start-up hook that registers the XGMML layout serializer and keeps two operations enabled
 * or disabled according to the clipboard contents. Each time an item is added, the import
 * operation is enabled if the clipboard holds any Project. The exporter is enabled once a project
 * owns both an XGMMLLayoutBox and at least one steady-state simulation result, whichever of the
 * two arrives second. Removing an item disables only the import operation, once no Project
 * remains.
 */
package cytoscape.lifecycle;

import cytoscape.datatypes.XGMMLLayoutBox;
import cytoscape.saveload.serializers.XGMMLLayoutBoxSerializer;

import es.uvigo.ei.aibench.core.Core;
import es.uvigo.ei.aibench.core.clipboard.ClipboardItem;
import es.uvigo.ei.aibench.core.clipboard.ClipboardListener;

import optflux.core.datatypes.project.Project;
import optflux.core.saveloadproject.SaveLoadManager;
import optflux.simulation.datatypes.simulation.SteadyStateSimulationResultBox;

import org.platonos.pluginengine.PluginLifecycle;

public class Lifecycle extends PluginLifecycle {



	@Override
	public void start() {
		System.out.println("Inicei Cytoscape");
		
		//register Cytoscape xgmml serializer
		XGMMLLayoutBoxSerializer xgmmlSer = new XGMMLLayoutBoxSerializer();
		try {
			SaveLoadManager.registSerializator(
					XGMMLLayoutBox.class, xgmmlSer);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// register clipboard listeners
		Core.getInstance().getClipboard()
				.addClipboardListener(new ClipboardListener() {

					@Override
					public void elementAdded(ClipboardItem item) {
						if (Core.getInstance().getClipboard()
								.getItemsByClass(Project.class).size() > 0) {
							Core.getInstance().enableOperation(
									"cytoscape.importXgmmLLayout");
						}
						if (item.getUserData() != null) {
							if (item.getUserData().getClass()
									.isAssignableFrom(XGMMLLayoutBox.class)) {
								XGMMLLayoutBox cellD = (XGMMLLayoutBox) item
										.getUserData();
								// A null list and an empty list are both treated as having no
								// simulation results.
								if (cellD.getOwnerProject().getSimulationResultListByClass(SteadyStateSimulationResultBox.class) != null && cellD.getOwnerProject().getSimulationResultListByClass(SteadyStateSimulationResultBox.class).size() > 0) {
									Core.getInstance().enableOperation(
											"cystoscape.xgmmlLayoutExporter");
								}
							}
						}
						// This mirrors the previous check from the other side: a new simulation
						// result enables the exporter when its project already holds a layout box.
						if (item.getUserData() != null) {
							if (item.getUserData().getClass()
									.isAssignableFrom(SteadyStateSimulationResultBox.class)) {
								SteadyStateSimulationResultBox simul = (SteadyStateSimulationResultBox) item
										.getUserData();
								if (simul.getOwnerProject()
										.getProjectElementListByClass(
												XGMMLLayoutBox.class) != null
										&& simul.getOwnerProject()
										.getProjectElementListByClass(
												XGMMLLayoutBox.class).size() > 0) {
									Core.getInstance().enableOperation(
											"cystoscape.xgmmlLayoutExporter");
								}
							}
						}
					}

					@Override
					public void elementRemoved(ClipboardItem item) {
						if (Core.getInstance().getClipboard()
								.getItemsByClass(Project.class).size() <= 0) {
							Core.getInstance().disableOperation(
									"cytoscape.importXgmmLLayout");
						}
					}
				});
	}

}
