/*
 * Specialises SelectionDataProject for SteadyStateSimulationResultBox items and returns the chosen
 * entry of its inherited items box cast to that type.
 */
package cytoscape.gui.components;

import optflux.core.gui.selectiodataproject.SelectionDataProject;
import optflux.simulation.datatypes.simulation.SteadyStateSimulationResultBox;

public class SelectFluxDistributionPanelXgmml extends SelectionDataProject {

	public SelectFluxDistributionPanelXgmml(String title, String label) {
		super(title, label,SteadyStateSimulationResultBox.class);
	}
	
	public SteadyStateSimulationResultBox getSelectedFluxDistribution()

    {
      return (SteadyStateSimulationResultBox) this.items.getSelectedItem();
    }

}
