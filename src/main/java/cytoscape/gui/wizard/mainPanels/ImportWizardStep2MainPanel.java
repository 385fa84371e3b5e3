package cytoscape.gui.wizard.mainPanels;

import java.awt.FlowLayout;
import java.util.Set;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Step 2 form: a combo box with the XGMML attributes that can name a node, to pick the metabolic
 * field.
 */
public class ImportWizardStep2MainPanel extends JPanel {

    private static final long serialVersionUID = 1L;
    private JComboBox<String> attributes = new JComboBox<String>();

    public ImportWizardStep2MainPanel() {
        super(new FlowLayout(FlowLayout.LEADING));
        this.add(new JLabel("Metabolic field: "));
        this.add(attributes);
    }

    /**
     * Shows the attributes, replacing those shown before.
     */
    public void initGUI(Set<String> atts) {
        this.attributes.setModel(new DefaultComboBoxModel<String>(atts.toArray(new String[0])));
    }

    public String getSelectedAtt() {
        return (String) this.attributes.getSelectedItem();
    }

}
