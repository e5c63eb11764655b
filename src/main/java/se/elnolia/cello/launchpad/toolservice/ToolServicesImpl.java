/*
 * Exposes the configured tools to the launchpad and starts, lists and exits them through a
 * launcher. Tool names, title, icon and launch properties come from the ToolHandling object, while
 * running instances are started through and queried from the LauncherInterface. The Launchable
 * given at construction stands for the launchpad itself: it is passed to every launch and exited
 * last. startTool checks the tool synchronously but launches on a new thread, so launch failures
 * reach the caller only through its listener.
 */
package se.elnolia.cello.launchpad.toolservice;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.Properties;
import java.util.Vector;

import se.elnolia.cello.launchpad.LaunchpadLog;
import se.elnolia.security.launcher.Launchable;
import se.elnolia.security.launcher.LauncherException;
import se.elnolia.security.launcher.LauncherInterface;

/**
 * <p>
 * The implementation of the tool service.
 * 
 */
public class ToolServicesImpl implements ToolServices {
	private final LauncherInterface myLauncher;
	private final Launchable myLaunchable;
	private ToolHandling myParameterHandler;

	public ToolServicesImpl(LauncherInterface launcher, Launchable launchable,
			ToolHandling parameterHandler) {
		myLauncher = launcher;
		myLaunchable = launchable;
		myParameterHandler = parameterHandler;
	}

	/**
	 * @see se.elnolia.cello.launchpad.toolservice.ToolServices#getAvailableTools()
	 */
	@Override
	public Collection<String> getAvailableTools() {
		// Names keep the order of getTools, and duplicates are kept.
		Collection<String> toolNames = new ArrayList<String>();
		Collection<Tool> tools = myParameterHandler.getTools();
		for (Tool tool : tools) {
			toolNames.add(tool.getName());
		}
		return toolNames;
	}

	/**
	 * @see se.elnolia.cello.launchpad.toolservice.ToolServices#getIconImage()
	 */
	@Override
	public String getIconImage() {
		return myParameterHandler.getIconPath();
	}

	/**
	 * Starts the named tool in a separate thread. Launch failures are
	 * reported to the given listener.
	 * 
	 * @throws StartFailureException if the tool is not configured
	 */
	@Override
	public Launchable startTool(final String toolName, final String hostname,
			String[] args, final ActionListener listener)
			throws StartFailureException {

		LaunchpadLog.logger().finer("Start " + toolName);
		final Tool tool = myParameterHandler.getTool(toolName);
		// An unknown name fails here, before any thread is started.
		if (tool == null) {
			LaunchpadLog.logger().severe("Could not find " + toolName);
			throw new StartFailureException("The tool " + toolName
					+ " is not defined in the configuration file.");
		}
		// The LOG_NAME and TOOL_ICON entries are written into the returned Properties object
		// itself.
		final Properties props = myParameterHandler.getSupersedingProperties();
		props.put("LOG_NAME", "se.elnolia.cello.launchpad");

		if (null != myParameterHandler.getIconToPassOn()) {
			props.setProperty("TOOL_ICON", myParameterHandler.getIconToPassOn());
		}
		Runnable runnable = new Runnable() {
			public void run() {
				try {
					LaunchpadLog.logger().info("Launching " + toolName);
					// This call runs on the new thread, so a LauncherException cannot reach the
					// caller of startTool.
					myLauncher.runApplication(tool.getConfigFile(), hostname,
							props, myLaunchable);
				} catch (LauncherException e) {
					LaunchpadLog.logger().severe(
							"Launcher could not launch " + toolName);
					// The exception is the event source, so the listener can read the cause; the
					// listener is called only on failure.
					listener.actionPerformed(new ActionEvent(e,
							1, "Could not start "
									+ toolName + "."));
				}
			}
		};
		Thread t = new Thread(runnable);
		t.start();
		return null;
	}

	/**
	 * @see se.elnolia.cello.launchpad.toolservice.ToolServices#getTitle()
	 */
	@Override
	public String getTitle() {
		return myParameterHandler.getTitle();
	}

	/**
	 * @see se.elnolia.cello.launchpad.toolservice.ToolServices#exit()
	 */
	@Override
	public void exit() {
		myLaunchable.exit();
	}

	/**
	 * @see se.elnolia.cello.launchpad.toolservice.ToolServices#exitAllTools()
	 */
	public void exitAllTools() {
		Collection<Launchable> apps = myLauncher.getRunningApplications();
		// Iterates over a snapshot, so the loop does not depend on the launcher's collection
		// staying unchanged while tools exit.
		Vector<Launchable> vec = new Vector<Launchable>(apps);
		for (Launchable app : vec) {
			// The launchpad is skipped here and exited last, after every other tool was asked to
			// exit.
			if (app != myLaunchable) {
				try {
					app.exit();
				} catch (Exception e) {
					LaunchpadLog.logger().severe("Could not exit " + app);
				}
			}
		}
		myLaunchable.exit();
	}

	/**
	 * @see se.elnolia.cello.launchpad.toolservice.ToolServices#getStartedTools()
	 */
	public Collection<String> getStartedTools() {
		Collection<Launchable> apps = myLauncher.getRunningApplications();
		Collection<String> appNames = new LinkedList<String>();
		// Unlike exitAllTools, nothing is filtered, so myLaunchable appears if the launcher lists
		// it.
		for (Launchable app : apps) {
			appNames.add(app.toString());
		}
		return appNames;
	}

}
