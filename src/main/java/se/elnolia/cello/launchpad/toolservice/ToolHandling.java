/*
 * Loads a properties file once and answers title, icon and tool lookups from it; tools are indexed
 * by name at construction, while superseding properties are rebuilt on each call.
 */
package se.elnolia.cello.launchpad.toolservice;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Collection;
import java.util.Properties;
import java.util.TreeMap;

/**
 * The launchpad's configuration, read from a properties file.
 */
public class ToolHandling {
	private final Properties myConfig = new Properties();
	private final TreeMap<String, Tool> myTools = new TreeMap<String, Tool>();

	public ToolHandling(String configFile) throws IOException {
		try (Reader reader = new FileReader(configFile)) {
			myConfig.load(reader);
		}
		// Each tool.<name> key, whose prefix is 5 characters, becomes a Tool, so tool.Run=x gives
		// Run with file x, and the TreeMap keeps the names sorted.
		for (String key : myConfig.stringPropertyNames()) {
			if (key.startsWith("tool.")) {
				myTools.put(key.substring(5), new Tool(key.substring(5), myConfig.getProperty(key)));
			}
		}
	}

	public String getTitle() {
		return myConfig.getProperty("title");
	}

	public String getIconPath() {
		return myConfig.getProperty("icon");
	}

	public String getIconToPassOn() {
		return myConfig.getProperty("toolIcon");
	}

	public Collection<Tool> getTools() {
		return myTools.values();
	}

	public Tool getTool(String name) {
		return myTools.get(name);
	}

	public Properties getSupersedingProperties() {
		Properties props = new Properties();
		for (String key : myConfig.stringPropertyNames()) {
			if (key.startsWith("supersede.")) {
				// The 10-character prefix supersede. is cut off, so supersede.A=1 becomes A=1 in a
				// fresh Properties.
				props.setProperty(key.substring(10), myConfig.getProperty(key));
			}
		}
		return props;
	}
}
