/*
 * Starts the launchpad from config file args[0] on host args[1], then tries each further argument
 * as a tool name, printing start failures or listener action commands. It prints the title, icon
 * and tool list first, and the started tools before and after exitAllTools.
 */
import java.util.Properties;

import se.elnolia.cello.launchpad.toolservice.StartFailureException;
import se.elnolia.cello.launchpad.toolservice.ToolHandling;
import se.elnolia.cello.launchpad.toolservice.ToolServices;
import se.elnolia.cello.launchpad.toolservice.ToolServicesImpl;
import se.elnolia.security.launcher.Launchable;
import se.elnolia.security.launcher.Launcher;

/**
 * Runs the launchpad on the stand-in launcher: LAUNCHPAD_CONFIG HOST TOOL...
 */
public class LaunchpadExample {
	public static void main(String[] args) throws Exception {
		Launcher launcher = new Launcher();
		Launchable launchpad = launcher.runApplication(args[0], args[1], new Properties(), null);
		ToolServices services = new ToolServicesImpl(launcher, launchpad, new ToolHandling(args[0]));
		System.out.println(services.getTitle() + " " + services.getIconImage() + " "
				+ services.getAvailableTools());
		for (int i = 2; i < args.length; i++) {
			try {
				services.startTool(args[i], args[1], null, event -> System.out.println(event.getActionCommand()));
			} catch (StartFailureException e) {
				System.out.println(e.getMessage());
			}
		}
		// Listener results may arrive later, which the test also waits for, so this pauses before
		// listing the started tools.
		Thread.sleep(500);
		System.out.println("Started: " + services.getStartedTools());
		services.exitAllTools();
		System.out.println("Started: " + services.getStartedTools());
	}
}
