package se.elnolia.cello.launchpad.toolservice;

/**
 * Thrown when a tool can not be started.
 */
public class StartFailureException extends Exception {
	public StartFailureException(String message) {
		super(message);
	}
}
