/*
 * Captures System.out around What.main and requires exactly two lines beginning @(#), with only
 * whitespace after them; for example @(#)a\n@(#)b\n matches.
 */
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * Tests that What prints its version identification string.
 */
public class WhatTest {
	@Test
	public void printsTwoWhatLines() {
		PrintStream out = System.out;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		System.setOut(new PrintStream(bytes));
		What.main(null);
		System.setOut(out);
		assertTrue(bytes.toString().matches("(@\\(#\\).+\n){2}\\s*"));
	}
}
