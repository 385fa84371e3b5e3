/*
 * Lays out the inputs for the first import step: a project selector on top and a file row below
 * with a label, an editable path field and a Find button. The button opens a file chooser and
 * copies the chosen absolute path into the field, and the chooser remembers the last selection for
 * its next opening. getFile and getProj simply read the current field text and project selection,
 * so a path typed by hand counts the same as a chosen one.
 */
package cytoscape.gui.wizard.mainPanels;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import optflux.core.datatypes.project.Project;
import optflux.core.gui.genericpanel.projectandmodelselection.ProjectAndModelSelectionAibench;

public class ImportWizardStep1MainPanel extends JPanel {

    private static final long serialVersionUID = 1L;
    private ProjectAndModelSelectionAibench projPanel;
    private JButton chooseFileButton;
    private JTextField fileText;
    private JLabel jLabel1;
    
    
    /**
     * Starts null, which makes the first chooser open in the user's default directory; afterwards
     * it holds the absolute path of the last selected file.
     */
    private String last_visited_directory;

    public ImportWizardStep1MainPanel() {
        super();
        initGUI();
    }

    private void initGUI() {

        try {
            GridBagLayout thisLayout = new GridBagLayout();
            // Only the last row and the middle column carry weight, so extra space goes to the
            // area below the file row and to the path field's column.
            thisLayout.rowWeights = new double[]{0.0, 0.0, 0.1};
            thisLayout.rowHeights = new int[]{7, 7, 7};
            thisLayout.columnWeights = new double[]{0.0, 0.1, 0.0};
            thisLayout.columnWidths = new int[]{7, 7, 7};
            this.setLayout(thisLayout);
            {
                this.projPanel = new ProjectAndModelSelectionAibench();
                this.add(projPanel, new GridBagConstraints(0, 0, 4, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(2, 2, 2, 2), 0, 0));
            }
            {
                jLabel1 = new JLabel();
                this.add(jLabel1, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
                jLabel1.setText("File: ");
            }
            {
                fileText = new JTextField();
                this.add(fileText, new GridBagConstraints(1, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(3, 3, 3, 3), 0, 0));
            }
            {
                chooseFileButton = new JButton();
                this.add(chooseFileButton, new GridBagConstraints(2, 1, 1, 1, 0.0, 0.0, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
                chooseFileButton.setText("Find...");
                chooseFileButton.addActionListener(new ActionListener() {

                    @Override
                    public void actionPerformed(ActionEvent e) {
                        
                        JFileChooser fc = new JFileChooser(ImportWizardStep1MainPanel.this.last_visited_directory);
                        int returnVal = fc.showDialog(null, "Open");
                        // Cancelling or closing the chooser leaves both the field and the
                        // remembered path unchanged.
                        if (returnVal == JFileChooser.APPROVE_OPTION) {
                            File selected = fc.getSelectedFile();
                            ImportWizardStep1MainPanel.this.fileText.setText(selected.getAbsolutePath());
                            ImportWizardStep1MainPanel.this.last_visited_directory = fc.getSelectedFile().getAbsolutePath();

                        }


                    }
                });
            }
        } catch (Exception e) {
            // A failure while building is only printed, so the panel may be left with some
            // components missing.
            e.printStackTrace();
        }

    }

    public String getFile() {
        return this.fileText.getText();
    }

    public Project getProj() {
        return this.projPanel.getSelectedProject();
    }

}
