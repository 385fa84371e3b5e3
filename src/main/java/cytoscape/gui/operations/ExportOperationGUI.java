/*
 * Collects the parameters of an XGMML export in a modal dialog: a project and one of its XGMML
 * layouts, an output file path, a steady-state flux distribution from that project, and a minimum
 * and maximum bound. The dialog is itself the ActionListener for the project box, the Find button
 * and the OK and Cancel buttons, and changing the project refreshes both the layout list and the
 * flux distributions. init stores the ParamsReceiver and shows the dialog; OK, once the bounds
 * pass validBounds, hands six values to that receiver as ParamSpec entries. The OK button starts
 * disabled and is enabled once a path is typed or chosen.
 */
package cytoscape.gui.operations;

import celldesigner.gui.CellDesignerLayoutExportGUI;

import cytoscape.datatypes.XGMMLLayoutBox;
import cytoscape.gui.components.ProjectAndXGMMLLayoutSelectionAibench;
import cytoscape.gui.components.SelectFluxDistributionPanelXgmml;

import es.uvigo.ei.aibench.core.ParamSpec;
import es.uvigo.ei.aibench.core.operation.OperationDefinition;
import es.uvigo.ei.aibench.workbench.InputGUI;
import es.uvigo.ei.aibench.workbench.ParamsReceiver;
import es.uvigo.ei.aibench.workbench.Workbench;
import es.uvigo.ei.aibench.workbench.utilities.Utilities;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SpinnerModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.border.TitledBorder;

import optflux.core.datatypes.project.Project;
import optflux.core.gui.genericpanel.okcancel.OkCancelMiniPanel;
import optflux.simulation.datatypes.simulation.SteadyStateSimulationResultBox;

public class ExportOperationGUI extends JDialog implements InputGUI, ActionListener{

	private static final long serialVersionUID = 1L;
	/**
	 * Its project box events come back to actionPerformed, which refreshes layouts and simulation
	 * results.
	 */
	private ProjectAndXGMMLLayoutSelectionAibench projectXgmmlSelection;
	/**
	 * Identifies action file chooser command
	 */
	public static final String CHOOSE_FILE = "CHOOSEFILE";
	private JTextField textField;
	private SelectFluxDistributionPanelXgmml fluxDistribution;
	private JSpinner minBound;
	private JSpinner maxBound;
	private OkCancelMiniPanel okCancel;
	/**
	 * Set only in init and used by termination, so OK before init would fail with a
	 * NullPointerException.
	 */
	private ParamsReceiver rec;
	/**
	 * Boolean to control the file path insertion
	 */
	private boolean isPathDefined = false;
	
	/**
	 * Class constructor
	 */
	
	public ExportOperationGUI() {
		super(Workbench.getInstance().getMainFrame());
		initGUI();
		// The project listener is added only after the selection panel has filled the box and
		// selected its first project, so the layouts and flux results for that project are loaded
		// here by hand.
		updateSimulationResults();
	}

	/**
	 * Initializes components
	 */
	public void initGUI(){
		// Packs an empty content pane; init packs again once all components exist.
		this.pack();
		
		GridBagLayout gridBagLayout = new GridBagLayout();
		gridBagLayout.columnWidths = new int[]{0, 0};
		// Five rows from top to bottom: project and layout selection, file, flux distribution,
		// bounds, and OK/Cancel, each weighted 1.0 so extra height is shared.
		gridBagLayout.rowHeights = new int[]{64, 84, 68, 64, 58, 0};
		gridBagLayout.columnWeights = new double[]{1.0, Double.MIN_VALUE};
		gridBagLayout.rowWeights = new double[]{1.0, 1.0, 1.0, 1.0, 1.0, Double.MIN_VALUE};
		getContentPane().setLayout(gridBagLayout);
		
		projectXgmmlSelection = new ProjectAndXGMMLLayoutSelectionAibench();
		GridBagConstraints gbc_panel_4 = new GridBagConstraints();
		gbc_panel_4.insets = new Insets(0, 0, 5, 0);
		gbc_panel_4.fill = GridBagConstraints.BOTH;
		gbc_panel_4.gridx = 0;
		gbc_panel_4.gridy = 0;
		getContentPane().add(projectXgmmlSelection, gbc_panel_4);
		// Only the project box is listened to; choosing another layout needs no refresh.
		projectXgmmlSelection.addProjectActionListener(this);
		
		JPanel selectFile = new JPanel();
		selectFile.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, null, null));
		GridBagConstraints gbc_panel_3 = new GridBagConstraints();
		gbc_panel_3.insets = new Insets(0, 0, 5, 0);
		gbc_panel_3.fill = GridBagConstraints.BOTH;
		gbc_panel_3.gridx = 0;
		gbc_panel_3.gridy = 1;
		getContentPane().add(selectFile, gbc_panel_3);
		GridBagLayout gbl_panel_3 = new GridBagLayout();
		gbl_panel_3.columnWidths = new int[]{0, 0, 0};
		gbl_panel_3.rowHeights = new int[]{0};
		gbl_panel_3.columnWeights = new double[]{0.0, 1.0, 0.0};
		gbl_panel_3.rowWeights = new double[]{1.0};
		selectFile.setLayout(gbl_panel_3);
		
		JLabel lblFile = new JLabel("File");
		GridBagConstraints gbc_lblFile = new GridBagConstraints();
		gbc_lblFile.anchor = GridBagConstraints.EAST;
		gbc_lblFile.insets = new Insets(0, 0, 5, 5);
		gbc_lblFile.gridx = 0;
		gbc_lblFile.gridy = 0;
		selectFile.add(lblFile, gbc_lblFile);
		
		textField = new JTextField();
		GridBagConstraints gbc_textField = new GridBagConstraints();
		gbc_textField.insets = new Insets(0, 0, 5, 5);
		gbc_textField.fill = GridBagConstraints.HORIZONTAL;
		gbc_textField.gridx = 1;
		gbc_textField.gridy = 0;
		selectFile.add(textField, gbc_textField);
		textField.setColumns(10);
		// On each key release, the OK button follows the field: any text enables it and sets
		// isPathDefined, while empty text disables it and clears the flag.
		textField.addKeyListener(new KeyListener() {
			@Override
			public void keyTyped(KeyEvent e) {
				
			}
			
			@Override
			public void keyReleased(KeyEvent e) {
				System.out.println(e.getKeyChar());
				if(!textField.getText().equals("")){
					isPathDefined = true;
					okCancel.setEnabledOkButton(true);
				}			
				else{
					isPathDefined = false;
					okCancel.setEnabledOkButton(false);
				}
					
				
			}
			
			@Override
			public void keyPressed(KeyEvent e) {
				
			}
		});
		

		JButton btnFind = new JButton("Find...");
		btnFind.addActionListener(this);
		// This command routes clicks to the file-chooser branch of actionPerformed.
		btnFind.setActionCommand(CHOOSE_FILE);
		GridBagConstraints gbc_btnFind = new GridBagConstraints();
		gbc_btnFind.insets = new Insets(0, 0, 5, 0);
		gbc_btnFind.gridx = 2;
		gbc_btnFind.gridy = 0;
		selectFile.add(btnFind, gbc_btnFind);
		
		
		fluxDistribution = new SelectFluxDistributionPanelXgmml("Flux Distribution","Simulation Result");
        GridBagConstraints gbc_panel_2 = new GridBagConstraints();
    	gbc_panel_2.insets = new Insets(0, 0, 5, 0);
    	gbc_panel_2.fill = GridBagConstraints.BOTH;
    	gbc_panel_2.gridx = 0;
    	gbc_panel_2.gridy = 2;
        getContentPane().add(fluxDistribution, gbc_panel_2);
		
		JPanel bounds = new JPanel();
		bounds.setBorder(new TitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, null, null));
		GridBagConstraints gbc_panel_1 = new GridBagConstraints();
		gbc_panel_1.insets = new Insets(0, 0, 5, 0);
		gbc_panel_1.fill = GridBagConstraints.BOTH;
		gbc_panel_1.gridx = 0;
		gbc_panel_1.gridy = 3;
		getContentPane().add(bounds, gbc_panel_1);
		GridBagLayout gbl_panel_1 = new GridBagLayout();
		gbl_panel_1.columnWidths = new int[]{0, 0, 0, 0};
		gbl_panel_1.rowHeights = new int[]{0};
		gbl_panel_1.columnWeights = new double[]{0.0, 1.0, 0.0, 1.0};
		gbl_panel_1.rowWeights = new double[]{1.0};
		bounds.setLayout(gbl_panel_1);
		
		JLabel lblMinBound = new JLabel("Min. Bound");
		GridBagConstraints gbc_lblMinBound = new GridBagConstraints();
		gbc_lblMinBound.insets = new Insets(0, 0, 5, 5);
		gbc_lblMinBound.gridx = 0;
		gbc_lblMinBound.gridy = 0;
		bounds.add(lblMinBound, gbc_lblMinBound);
		
		// Both spinners share the range 0.1 to 10 with step 0.1; min starts at 0.1 and max at 10,
		// the widest span. Double arguments make SpinnerNumberModel hold Double values, which the
		// casts in validBounds and termination rely on.
		double initValue = 0.1;
	    double min = 0.1;
	    double max = 10;
	    double step = 0.1;
		SpinnerModel model = new SpinnerNumberModel(initValue, //value
				                      min, //min
				                      max, //max
				                      step);  //step
		// Its text editor is made read-only just below, so the value changes only through the
		// arrows and stays inside the model's range.
		minBound = new JSpinner(model);
		GridBagConstraints gbc_spinner = new GridBagConstraints();
		gbc_spinner.fill = GridBagConstraints.HORIZONTAL;
		gbc_spinner.insets = new Insets(0, 0, 5, 25);
		gbc_spinner.gridx = 1;
		gbc_spinner.gridy = 0;
		bounds.add(minBound, gbc_spinner);
		((JSpinner.DefaultEditor) minBound.getEditor()).getTextField().setEditable(false);
		
		initValue = 10;
		model = new SpinnerNumberModel(initValue, //value
                min, //min
                max, //max
                step);  //step
		maxBound = new JSpinner(model);
		GridBagConstraints gbc_spinner_1 = new GridBagConstraints();
		gbc_spinner_1.insets = new Insets(0, 0, 5, 0);
		gbc_spinner_1.fill = GridBagConstraints.HORIZONTAL;
		gbc_spinner_1.gridx = 3;
		gbc_spinner_1.gridy = 0;
		bounds.add(maxBound, gbc_spinner_1);
		((JSpinner.DefaultEditor) maxBound.getEditor()).getTextField().setEditable(false);
		
		JLabel lblMaxBound = new JLabel("Max. Bound");
		GridBagConstraints gbc_lblMaxBound = new GridBagConstraints();
		gbc_lblMaxBound.insets = new Insets(0, 0, 5, 5);
		gbc_lblMaxBound.gridx = 2;
		gbc_lblMaxBound.gridy = 0;
		bounds.add(lblMaxBound, gbc_lblMaxBound);
		
		okCancel = new OkCancelMiniPanel();
		// Kept disabled until a path is typed or chosen.
		okCancel.setEnabledOkButton(false);
		GridBagConstraints gbc_panel = new GridBagConstraints();
		gbc_panel.fill = GridBagConstraints.BOTH;
		gbc_panel.gridx = 0;
		gbc_panel.gridy = 4;
		getContentPane().add(okCancel, gbc_panel);
		okCancel.addButtonsActionListener(this);
		
	}
	

	public void actionPerformed (ActionEvent e) {

	
		String actionCommand = e.getActionCommand();

		// OK delivers parameters only when the bounds are valid; otherwise the warning from
		// validBounds is shown and the dialog stays open.
		if (actionCommand.equals("okButtonActionCommand")){

			if(this.validBounds())
				this.termination();
		}

		else if (actionCommand.equals("cancelButtonActionCommand")){

			this.finish();
		}
		else if(actionCommand.equals(CHOOSE_FILE)){
			// On approval, the chosen file's absolute path replaces the text and marks the path as
			// defined; cancelling keeps the previous text.
			JFileChooser chooser = new JFileChooser();
			chooser.setDialogType(JFileChooser.SAVE_DIALOG);
			int returnVal = chooser.showOpenDialog(this);
			if(returnVal == JFileChooser.APPROVE_OPTION) {
				this.textField.setText(chooser.getSelectedFile().getAbsolutePath());
				this.isPathDefined = true;
			}
		}
		else if(actionCommand.equals(ProjectAndXGMMLLayoutSelectionAibench.PROJECT_ACTION_COMMAND)){
			updateSimulationResults();
		}
		// Runs after every command, so once a path is defined any later event re-enables OK; this
		// branch never disables it.
		if(this.isPathDefined){
			okCancel.setEnabledOkButton(true);
		}
	}


	/**
	 * Reads the selected project, refills the layout box from it through updateModels, and passes
	 * the same project to the flux selector so both lists follow one selection.
	 */
	private void updateSimulationResults() {
		Project proj = projectXgmmlSelection.getSelectedProject();
		projectXgmmlSelection.updateModels();
		fluxDistribution.updateSimulationResultsProject(proj);	
	}
	
	/**
	 * Requires max to exceed min by at least 0.5: for example min 9.8 and max 10 differ by about
	 * 0.2, so a warning is shown and false returned, while the defaults 0.1 and 10 pass.
	 */
	private boolean validBounds(){
		boolean valid = true;
		double min = (Double)this.minBound.getModel().getValue();
		double max = (Double)this.maxBound.getModel().getValue();
		if(max - min < 0.5){
			Workbench.getInstance().warn("The Max. value must be, at least, 0.5 greater than the Min. value.");
			valid = false;
		}
		return valid;
	}

	/**
	 * Reads every field when OK is accepted and passes them under the names project, cdLayout,
	 * path, fluxDistribution, minBound and maxBound; the path is sent as typed.
	 */
	public void termination () {
		
		Project project = this.projectXgmmlSelection.getSelectedProject(); 
		XGMMLLayoutBox cdLayout = this.projectXgmmlSelection.getCDLayoutBox();
		String filePath = this.textField.getText();
		SteadyStateSimulationResultBox flux = this.fluxDistribution.getSelectedFluxDistribution();
		double min = (Double)this.minBound.getModel().getValue();
		double max = (Double)this.maxBound.getModel().getValue();
		
		
		rec.paramsIntroduced(new ParamSpec[]{
			new ParamSpec("project", Project.class, project, null),
			new ParamSpec("cdLayout", XGMMLLayoutBox.class, cdLayout, null),
			new ParamSpec("path", String.class, filePath, null),
			new ParamSpec("fluxDistribution", SteadyStateSimulationResultBox.class, flux, null),
			new ParamSpec("minBound", Double.class, min, null),
			new ParamSpec("maxBound", Double.class, max, null)
		});
		
	}


	/**
	 * Called by the workbench with the receiver that termination later uses. The dialog is packed
	 * with all its components, centred on its owner and shown modally, so setVisible blocks the
	 * caller until the dialog is hidden.
	 */
	public void init (ParamsReceiver receiver, OperationDefinition<?> operation) {

		this.rec = receiver;
		this.setTitle(operation.getName());
		this.setModal(true);
		this.pack();
		Utilities.centerOnOwner(this);
		// We don't want the window to be resized by the user
		this.setResizable(false);
		this.setVisible(true);
	}

	/**
	 * Passes the throwable to the workbench's error display; the dialog stays as it is.
	 */
	public void onValidationError(Throwable t) {

		Workbench.getInstance().error(t);	
	}
	
	/**
	 * Hides and then disposes the window; Cancel reaches this through actionPerformed.
	 */
	public void finish () {

		this.setVisible(false);
		this.dispose();
	}
	
	/**
	 * Standalone entry point that opens a CellDesignerLayoutExportGUI dialog, disposed when
	 * closed.
	 */
	public static void main (String... args) {

		CellDesignerLayoutExportGUI t=new CellDesignerLayoutExportGUI();
		t.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		t.pack();
		t.setVisible(true);
	}
}
