// Stand-in for the host application's panel that picks one of the projects on the clipboard.
package optflux.core.gui.genericpanel.projectandmodelselection;

import es.uvigo.ei.aibench.core.Core;
import es.uvigo.ei.aibench.core.clipboard.ClipboardItem;

import java.awt.FlowLayout;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import optflux.core.datatypes.project.Project;

public class ProjectAndModelSelectionAibench extends JPanel {

	private static final long serialVersionUID = 1L;

	private final JComboBox<Project> projects = new JComboBox<Project>();

	public ProjectAndModelSelectionAibench() {
		super(new FlowLayout(FlowLayout.LEADING));
		for (ClipboardItem item : Core.getInstance().getClipboard().getItemsByClass(Project.class)) {
			projects.addItem((Project) item.getUserData());
		}
		add(new JLabel("Project:"));
		add(projects);
	}

	public Project getSelectedProject() {
		return (Project) projects.getSelectedItem();
	}
}
