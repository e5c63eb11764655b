/*
 * Declares the launchpad's operations: title, icon, tool names, starting a named tool on a host
 * with an optional listener, and exiting tools or the launchpad.
 */
package se.elnolia.cello.launchpad.toolservice;

import java.awt.event.ActionListener;
import java.util.Collection;

import se.elnolia.security.launcher.Launchable;

/**
 * Lists, starts and exits the launchpad's tools.
 */
public interface ToolServices {
	Collection<String> getAvailableTools();

	String getIconImage();

	Launchable startTool(String toolName, String hostname, String[] args,
			ActionListener listener) throws StartFailureException;

	String getTitle();

	void exit();

	void exitAllTools();

	Collection<String> getStartedTools();
}
