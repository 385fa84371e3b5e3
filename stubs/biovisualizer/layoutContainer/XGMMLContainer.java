// Stand-in for the layout library's XGMML container: the XGMML document of a layout, as read from
// its file, and the node field that holds the metabolic ids.
package biovisualizer.layoutContainer;

import java.io.Serializable;

public class XGMMLContainer implements Serializable {

	private static final long serialVersionUID = 1L;

	private byte[] xgmml;
	private String id_attribute;

	public byte[] getXgmml() {
		return xgmml;
	}

	public void setXgmml(byte[] xgmml) {
		this.xgmml = xgmml;
	}

	public String getId_attribute() {
		return id_attribute;
	}

	public void setId_attribute(String id_attribute) {
		this.id_attribute = id_attribute;
	}
}
