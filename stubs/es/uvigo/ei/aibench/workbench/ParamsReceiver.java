// Stand-in for the host framework's receiver of the parameters that an operation's GUI collected.
package es.uvigo.ei.aibench.workbench;

import es.uvigo.ei.aibench.core.ParamSpec;

public interface ParamsReceiver {

	void paramsIntroduced(ParamSpec[] params);
}
