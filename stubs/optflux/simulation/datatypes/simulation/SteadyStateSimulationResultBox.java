// Stand-in for the host application's steady-state simulation result: a flux for each reaction id,
// in its owner project. Combo boxes show it by its id.
package optflux.simulation.datatypes.simulation;

import java.util.Map;

import optflux.core.datatypes.project.Project;
import optflux.core.datatypes.project.interfaces.IProjectElement;

public class SteadyStateSimulationResultBox implements IProjectElement {

	private final String id;
	private final Map<String, Double> fluxes;
	private final Project ownerProject;

	public SteadyStateSimulationResultBox(String id, Map<String, Double> fluxes, Project ownerProject) {
		this.id = id;
		this.fluxes = fluxes;
		this.ownerProject = ownerProject;
	}

	public String getId() {
		return id;
	}

	public Class<?> getByClass() {
		return getClass();
	}

	public Map<String, Double> getFluxes() {
		return fluxes;
	}

	public Project getOwnerProject() {
		return ownerProject;
	}

	@Override
	public String toString() {
		return id;
	}
}
