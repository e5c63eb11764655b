// Stand-in for the host program's security launcher.
package se.elnolia.security.launcher;

import java.util.Collection;
import java.util.Properties;

/**
 * Runs applications from their configuration files.
 */
public interface LauncherInterface {
	Launchable runApplication(String configFile, String hostname, Properties props,
			Launchable launchable) throws LauncherException;

	Collection<Launchable> getRunningApplications();
}
