// Stand-in for the host program's security launcher.
package se.elnolia.security.launcher;

import java.io.File;
import java.util.Collection;
import java.util.Properties;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Keeps an application running for each configuration file it runs, until it exits.
 */
public class Launcher implements LauncherInterface {
	private final Collection<Launchable> myRunning = new ConcurrentLinkedQueue<>();

	@Override
	public Launchable runApplication(String configFile, String hostname, Properties props,
			Launchable launchable) throws LauncherException {
		if (!new File(configFile).isFile()) {
			throw new LauncherException("No such file: " + configFile);
		}
		Launchable application = new Launchable() {
			public void exit() {
				myRunning.remove(this);
			}

			public String toString() {
				return configFile + " on " + hostname + " " + props;
			}
		};
		myRunning.add(application);
		return application;
	}

	@Override
	public Collection<Launchable> getRunningApplications() {
		return myRunning;
	}
}
