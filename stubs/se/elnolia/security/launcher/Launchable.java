// Stand-in for the host program's security launcher.
package se.elnolia.security.launcher;

/**
 * An application that the launcher runs.
 */
public interface Launchable {
	void exit();
}
