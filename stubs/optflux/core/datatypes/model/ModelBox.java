// Stand-in for the host application's model box; the plug-in only names its class.
package optflux.core.datatypes.model;

public class ModelBox {
}
