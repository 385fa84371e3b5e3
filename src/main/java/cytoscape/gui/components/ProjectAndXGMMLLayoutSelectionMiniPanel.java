/*
 * Shows a titled panel with two labelled combo boxes, one for a project and one for an XGMML
 * layout, arranged by a GroupLayout. The boxes are protected so subclasses such as
 * ProjectAndXGMMLLayoutSelectionAibench can fill them with Project and XGMMLLayoutBox objects,
 * while setProjectIdList and setcdLayoutIdList add plain strings instead; the two id getters
 * accept either kind of item. Callers attach listeners through the add methods, and the fixed
 * action commands let one shared listener tell which box fired.
 */
package cytoscape.gui.components;

import cytoscape.datatypes.XGMMLLayoutBox;

import java.awt.Font;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.LayoutStyle;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;

import optflux.core.datatypes.project.Project;

/**
 * Panel to select projects and XGMML layouts stored in them
 */
public class ProjectAndXGMMLLayoutSelectionMiniPanel extends JPanel
{
    /**
     * Set as the action command of each box, so a shared ActionListener can compare
     * getActionCommand() with these constants; ExportOperationGUI checks the project one.
     */
    public static final String PROJECT_ACTION_COMMAND = "projectActionCommand";
    public static final String CDLAYOUT_ACTION_COMMAND = "cdLayoutActionCommand";
    
    private static final long serialVersionUID = 1L;
    /**
     * Protected so the subclass fills and reads the boxes directly.
     */
    protected JLabel cdLayoutLabel;
    protected JComboBox cdLayoutComboBox;
    protected JComboBox projectComboBox;
    protected JLabel projectLabel;

    /**
     * Class constructor 
     */
    public ProjectAndXGMMLLayoutSelectionMiniPanel() { 
            super();
            initComponents();
            Border panelBorder = BorderFactory.createTitledBorder(null,
                    "Select Project and XGMML Layout",
                    TitledBorder.LEADING, TitledBorder.BELOW_TOP);
            this.setBorder(panelBorder);

    }

    /**
     * initialize their components
     */
    private void initComponents()
    {
        this.projectLabel = new JLabel();
        this.cdLayoutLabel = new JLabel();
        
        this.projectComboBox = new JComboBox();
        // GroupLayout adds each component to this panel as it is placed in a group below, so no
        // separate add calls are needed.
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        this.cdLayoutComboBox = new JComboBox();
        
        this.projectComboBox.setActionCommand(PROJECT_ACTION_COMMAND);
        // GroupLayout replaces this size when it lays out the panel, where the box gets a
        // preferred width of 307.
        this.projectComboBox.setSize(300, 22);
        
        this.cdLayoutComboBox.setActionCommand(CDLAYOUT_ACTION_COMMAND);
        this.cdLayoutComboBox.setSize(300, 22);
        
        this.projectLabel.setFont(new Font("DejaVu Sans", Font.BOLD, 13));
        this.projectLabel.setText("Project:");
        
        this.cdLayoutLabel.setFont(new Font("DejaVu Sans", Font.BOLD, 13));
        this.cdLayoutLabel.setText("XGMML Layout:");
        // Labels and combo boxes keep their preferred height, so rows never stretch.
        layout.setVerticalGroup(layout.createSequentialGroup()
            .addContainerGap()
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(this.projectComboBox, GroupLayout.Alignment.BASELINE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(this.projectLabel, GroupLayout.Alignment.BASELINE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
            .addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED)
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                .addComponent(this.cdLayoutComboBox, GroupLayout.Alignment.BASELINE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                .addComponent(this.cdLayoutLabel, GroupLayout.Alignment.BASELINE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE))
            .addContainerGap());
            
        // Horizontally, a label column then a box column; the layout label is followed by a fixed
        // 7-pixel gap, and both boxes range from 0 to Short.MAX_VALUE wide, so they absorb any
        // extra width while labels keep their preferred size.
        layout.setHorizontalGroup(layout.createSequentialGroup()
            .addContainerGap()
            .addGroup(layout.createParallelGroup()
                .addComponent(this.projectLabel, GroupLayout.Alignment.LEADING, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGroup(GroupLayout.Alignment.LEADING, layout.createSequentialGroup()
                    .addComponent(this.cdLayoutLabel, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE, GroupLayout.PREFERRED_SIZE)
                    .addGap(7)))
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addGroup(layout.createParallelGroup()
                .addComponent(this.cdLayoutComboBox, GroupLayout.Alignment.LEADING, 0, 307, Short.MAX_VALUE)
                .addComponent(this.projectComboBox, GroupLayout.Alignment.LEADING, 0, 307, Short.MAX_VALUE))
            .addContainerGap());
    }
    
    /**
     * Appends each string without clearing existing items; a null list throws when iterated.
     */
    public void setProjectIdList(List<String> projectIdList)
    {
            Iterator<String> i = projectIdList.iterator();
            while (i.hasNext())
              {
                this.projectComboBox.addItem(i.next());
              }
            
    }
    
    /**
     * Strings added here come back through the String branch of getSelectedXGMMLLayoutId.
     */
    public void setcdLayoutIdList(List<String> cdLayoutIdList)
    {	
    	Iterator<String> i = cdLayoutIdList.iterator();
    	while (i.hasNext())
    	{
    		this.cdLayoutComboBox.addItem(i.next());
    	}
    }
    
    /**
     * Returns the selected project's id, or null when no project is selected.
     */
    public String getSelectedProjectId()
    {
    	// A Project item yields its getId(); anything else is cast to String, so a null selection
    	// gives null and an item of another type throws ClassCastException.
    	if (this.projectComboBox.getSelectedItem() instanceof Project)
    		return ((Project) this.projectComboBox.getSelectedItem()).getId();
    	else
    		return (String) this.projectComboBox.getSelectedItem();
    }
    
    /**
     * Returns the selected layout's id, or null when nothing is selected.
     */
    public String getSelectedXGMMLLayoutId()
    {
    	// An XGMMLLayoutBox yields its id, which is the constructor id or "Xgmml" by default.
    	if (this.cdLayoutComboBox.getSelectedItem() instanceof XGMMLLayoutBox)
    		return ((XGMMLLayoutBox) this.cdLayoutComboBox.getSelectedItem()).getId();
    	else
    		return (String) this.cdLayoutComboBox.getSelectedItem();
    }
    
    /**
     * JComboBox fires action events on programmatic selection changes too, such as
     * setSelectedIndex in the subclass, so listeners added before filling see those events.
     */
    public void addProjectActionListener(ActionListener actionListener)
    {
    	this.projectComboBox.addActionListener(actionListener);
    }
    
    public void addcdLayoutActionListener(ActionListener actionListener)
    {
    	this.cdLayoutComboBox.addActionListener(actionListener);
    }

	/**
	 * Item listeners receive both the deselection and the selection of each change.
	 */
	public void addProjectItemListener(ItemListener listener)
	{
		this.projectComboBox.addItemListener(listener);
	}
	
	public void addcdLayoutItemListener(ItemListener itemListener) {
		this.cdLayoutComboBox.addItemListener(itemListener);
		
	}


}
