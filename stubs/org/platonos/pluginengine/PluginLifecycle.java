// Stand-in for the plug-in engine's lifecycle base class: the host calls start() once the plug-in is loaded.
package org.platonos.pluginengine;

public abstract class PluginLifecycle {

	public void start() {
	}
}
