package cytoscape.gui.components;

import cytoscape.datatypes.XGMMLLayoutBox;

import es.uvigo.ei.aibench.core.Core;
import es.uvigo.ei.aibench.core.clipboard.ClipboardItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultComboBoxModel;

import optflux.core.datatypes.generic.IElementList;
import optflux.core.datatypes.model.ModelBox;
import optflux.core.datatypes.project.Project;
import optflux.core.datatypes.project.interfaces.IProjectElement;

/**
 * Subclass of ProjectAndXGMMLLayoutSelectionMiniPanel which is adapted
 * to aibench platform
 */
public class ProjectAndXGMMLLayoutSelectionAibench extends
		ProjectAndXGMMLLayoutSelectionMiniPanel {

	/**
	 * Class kept as a JPanel subclass, so a fixed serial version is declared.
	 */
	private static final long serialVersionUID = 1L;
	protected Class<?> kclass;

	/**
	 * Class constructor which sets items to comboboxes
	 */

	public ProjectAndXGMMLLayoutSelectionAibench() {
		super();
		// Defaults to ModelBox when no display class is given.
		this.kclass = ModelBox.class;
		// Runs after super() has built both combo boxes, which this method fills.
		setProjectComboBoxDataItems();
	}

	/**
	 * class constructor with the same parameters as the previous constructor,
	 * with the difference that it allows the class which represents the model
	 * 
	 * @param displayModelClass
	 *            class extent of the data represented in the models tree
	 */
	public ProjectAndXGMMLLayoutSelectionAibench(Class<?> displayModelClass) {
		super();
		this.kclass = displayModelClass;
		setProjectComboBoxDataItems();
	}

	/**
	 * Enables or disables comboboxes
	 */
	public void setEnabledComponents(boolean isComponentEnabled) {
		projectComboBox.setEnabled(isComponentEnabled);
		cdLayoutComboBox.setEnabled(isComponentEnabled);
	}

	/**
	 * Sets items to projectComboBox
	 */
	protected void setProjectComboBoxDataItems() {
		// A null result from the clipboard is treated as having no projects.
		List<ClipboardItem> citems = Core.getInstance().getClipboard()
				.getItemsByClass(Project.class);
		if (citems == null) {
			citems = new ArrayList<ClipboardItem>();
		}
		Iterator<ClipboardItem> it = citems.iterator();
		while (it.hasNext()) {
			ClipboardItem item = it.next();
			// Every clipboard item of class Project is expected to carry a Project as user data.
			Project project = (Project) item.getUserData();

			IElementList<IProjectElement> l = project
					.getProjectElementListByClass(XGMMLLayoutBox.class);
			// Only projects that hold at least one XGMML layout are offered.
			if (l != null && l.size() > 0) {
				projectComboBox.addItem(project);
			}
		}

		if (projectComboBox.getItemCount() != 0) {

			// The first addItem above already selected project 0, so the layouts loaded here
			// belong to it.
			setXgmmlLayoutComboBoxDataItems();
			projectComboBox.setSelectedIndex(0);
			setEnabledComponents(true);
		} else {

			// With no suitable project, both combo boxes are disabled.
			setEnabledComponents(false);
		}
	}

	/**
	 * Sets items to cdLayoutComboBox
	 */
	protected void setXgmmlLayoutComboBoxDataItems() {
		// Appends to whatever cdLayoutComboBox already holds; updateModels and repopulate clear it first.
		Project project = (Project) projectComboBox.getSelectedItem();

		IElementList<IProjectElement> list = project
				.getProjectElementListByClass(XGMMLLayoutBox.class);
		if (list != null) {
			for (int i = 0; i < list.size(); i++) {
				cdLayoutComboBox.addItem((XGMMLLayoutBox) list.getElement(i));
			}
		}

		if (cdLayoutComboBox.getItemCount() != 0) {
			cdLayoutComboBox.setSelectedIndex(0);
		}

		cdLayoutComboBox.updateUI();
	}

	/**
	 * Returns selected project
	 * 
	 * @return the project which is selected
	 */
	public Project getSelectedProject() {
		return (Project) projectComboBox.getSelectedItem();
	}

	/**
	 * Returns the XGMML layout selected in cdLayoutComboBox
	 * 
	 * @return the layout which is selected
	 */
	public XGMMLLayoutBox getCDLayoutBox() {
		return (XGMMLLayoutBox) cdLayoutComboBox.getSelectedItem();
	}

	/**
	 * Clears models and reloads them
	 */
	public void repopulate() {

		// A fresh model drops the old projects, and the old layouts are removed, before both are
		// read again from the clipboard.
		if (projectComboBox.getItemCount() > 0) {
			DefaultComboBoxModel bmodel = new DefaultComboBoxModel();
			projectComboBox.setModel(bmodel);
		}
		cdLayoutComboBox.removeAllItems();
		this.setProjectComboBoxDataItems();
	}

	/**
	 * Update models removing cdLayoutComboBox items and adding them again
	 */
	public void updateModels() {
		// Cleared first because setXgmmlLayoutComboBoxDataItems only appends.
		cdLayoutComboBox.removeAllItems();
		this.setXgmmlLayoutComboBoxDataItems();
	}

}
