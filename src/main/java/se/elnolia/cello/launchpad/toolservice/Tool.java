/*
 * Holds a tool's name and configuration path, both fixed at construction, as read by ToolHandling
 * from a tool.<name> entry.
 */
package se.elnolia.cello.launchpad.toolservice;

/**
 * A tool's name and its configuration file.
 */
public class Tool {
	private final String myName;
	private final String myConfigFile;

	public Tool(String name, String configFile) {
		myName = name;
		myConfigFile = configFile;
	}

	public String getName() {
		return myName;
	}

	public String getConfigFile() {
		return myConfigFile;
	}
}
