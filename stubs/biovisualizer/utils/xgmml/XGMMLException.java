// Stand-in for the layout library's error of an XGMML document that cannot make a layout.
package biovisualizer.utils.xgmml;

public class XGMMLException extends Exception {

	private static final long serialVersionUID = 1L;

	public XGMMLException(String message) {
		super(message);
	}
}
