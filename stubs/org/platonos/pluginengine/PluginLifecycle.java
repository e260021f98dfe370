package org.platonos.pluginengine;

/**
 * Stand-in for the plug-in engine's lifecycle (host program): the host calls start() when it
 * loads the plug-in.
 */
public abstract class PluginLifecycle {

	public abstract void start();
}
