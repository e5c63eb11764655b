/*
 * Tests ToolServicesImpl against the stub Launcher, which runs only configurations that are
 * existing files. Each test writes a fresh config and starts the launchpad on it, then checks the
 * title, icon, sorted tool names, rejection of an undefined tool, and starting, listing and
 * exiting tools.
 */
package se.elnolia.cello.launchpad.toolservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import java.util.Vector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import se.elnolia.security.launcher.Launcher;

/**
 * Tests the tool service on the stand-in launcher.
 */
public class ToolServicesImplTest {
	@Rule
	public TemporaryFolder myFolder = new TemporaryFolder();

	private ToolServices start() throws Exception {
		String config = myFolder.newFile().getPath();
		// Run points at the config file itself so its launch succeeds, while Fail points at the
		// missing path none, which the stub rejects.
		Files.writeString(Path.of(config), "title=Pad\nicon=pad.png\ntoolIcon=tool.png\nsupersede.A=1\n"
				+ "tool.Run=" + config + "\ntool.Fail=none\n");
		Launcher launcher = new Launcher();
		// Adds a running application whose exit throws; after exitAllTools the last test expects
		// exactly one entry still started.
		launcher.getRunningApplications().add(() -> { throw new IllegalStateException(); });
		return new ToolServicesImpl(launcher, launcher.runApplication(config, "here", new Properties(),
				null), new ToolHandling(config));
	}

	@Test
	public void showsTitleIconAndTools() throws Exception {
		ToolServices services = start();
		assertEquals("Pad", services.getTitle());
		assertEquals("pad.png", services.getIconImage());
		assertEquals("[Fail, Run]", services.getAvailableTools().toString());
	}

	@Test(expected = StartFailureException.class)
	public void undefinedToolFails() throws Exception {
		start().startTool("None", "here", null, null);
	}

	@Test
	public void startsListsAndExitsTools() throws Exception {
		ToolServices services = start();
		Vector<String> heard = new Vector<String>();
		services.startTool("Run", "here", null, null);
		services.startTool("Fail", "here", null, event -> heard.add(event.getActionCommand()));
		// Polls up to 100 times at 20 ms, about 2 s in all, until the listener has heard something
		// and three started entries are listed.
		for (int i = 0; i < 100 && (heard.isEmpty() || services.getStartedTools().size() < 3); i++) {
			Thread.sleep(20);
		}
		assertEquals("[Could not start Fail.]", heard.toString());
		String started = services.getStartedTools().toString();
		assertTrue(started.contains("{A=1, LOG_NAME=se.elnolia.cello.launchpad, TOOL_ICON=tool.png}"));
		services.exitAllTools();
		assertEquals(1, services.getStartedTools().size());
	}
}
