// Stand-in for the host program's security launcher.
package se.elnolia.security.launcher;

/**
 * Thrown when the launcher can not run an application.
 */
public class LauncherException extends Exception {
	public LauncherException(String message) {
		super(message);
	}
}
