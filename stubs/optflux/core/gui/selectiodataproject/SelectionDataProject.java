// Stand-in for the host application's panel that picks one of a project's data of a class.
package optflux.core.gui.selectiodataproject;

import java.awt.FlowLayout;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import optflux.core.datatypes.generic.IElementList;
import optflux.core.datatypes.project.Project;
import optflux.core.datatypes.project.interfaces.IProjectElement;

public class SelectionDataProject extends JPanel {

	private static final long serialVersionUID = 1L;

	protected JComboBox<Object> items = new JComboBox<Object>();
	private final Class<?> dataClass;

	public SelectionDataProject(String title, String label, Class<?> dataClass) {
		super(new FlowLayout(FlowLayout.LEADING));
		this.dataClass = dataClass;
		setBorder(BorderFactory.createTitledBorder(title));
		add(new JLabel(label));
		add(items);
	}

	/**
	 * Lists the project's data of the class; a null project lists nothing.
	 */
	public void updateSimulationResultsProject(Project project) {
		items.removeAllItems();
		if (project != null) {
			IElementList<IProjectElement> list = project.getSimulationResultListByClass(dataClass);
			for (int i = 0; i < list.size(); i++) {
				items.addItem(list.getElement(i));
			}
		}
	}
}
