// Plain stand-in for the sibling plug-in's layout export dialog, an empty dialog.
package celldesigner.gui;

import javax.swing.JDialog;

public class CellDesignerLayoutExportGUI extends JDialog {

	private static final long serialVersionUID = 1L;
}
