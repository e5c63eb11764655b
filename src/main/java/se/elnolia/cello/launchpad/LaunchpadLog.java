/*
 * Looks up the launchpad's java.util.logging logger by its package name.
 */
package se.elnolia.cello.launchpad;

import java.util.logging.Logger;

/**
 * The launchpad's log.
 */
public class LaunchpadLog {
	public static Logger logger() {
		return Logger.getLogger("se.elnolia.cello.launchpad");
	}
}
