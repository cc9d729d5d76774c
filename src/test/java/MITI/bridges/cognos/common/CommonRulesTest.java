/*
 * Tests MacroProcessor on a temporary macro file, with System.err captured to see which macros are
 * reported, and tests the lookups of ConnectionTechnology.
 */
package MITI.bridges.cognos.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import MITI.MIRException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;

/**
 * The rules of the macro values file and of the interface codes.
 */
public class CommonRulesTest
{
	@Test
	public void macrosReplacedByKeyAsWritten() throws IOException, MIRException
	{
		final File file = File.createTempFile("macros", ".txt");
		file.deleteOnExit();
		// Each line is split at its first '=', so "a=b" stays the value. The line without '=' is
		// skipped.
		Files.write(file.toPath(), Arrays.asList("$runLocale=en", "sq($runLocale)='en'", "dq('Column ' + $runLocale)=\"a=b\"", "no value line"),
				StandardCharsets.UTF_8);
		final MacroProcessor processor = new MacroProcessor(file.getPath());

		final PrintStream err = System.err;
		final ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setErr(new PrintStream(log, true));
		try
		{
			// Macros are matched on the trimmed text between two '#', so keys written as function
			// calls work. #$other# has no value and stays as written both times.
			assertEquals("where L = 'en' and C = \"a=b\" and #$other# > #$other#",
					processor.processMacros("where L = #sq($runLocale)# and C = #dq('Column ' + $runLocale)# and #$other# > #$other#"));
			// A '#' with no closing '#' is copied as is.
			assertEquals("en # alone", processor.processMacros("#$runLocale# # alone"));
		}
		finally
		{
			System.setErr(err);
		}
		// an unknown macro is reported once
		assertEquals("WARNING MBI_CFM1_W0021: Detected macro: #$other#" + System.lineSeparator(), log.toString());
	}

	@Test
	public void unreadableMacroFileFails()
	{
		try
		{
			new MacroProcessor("missing-macros.txt");
			fail();
		}
		catch (final MIRException e)
		{
			// Only the prefix is checked, since the rest is the IOException message.
			assertEquals(true, e.getMessage().startsWith("Cannot read the macro values file 'missing-macros.txt'"));
		}
	}

	@Test
	public void interfaceCodes()
	{
		assertEquals("Oracle", ConnectionTechnology.findConnectionTechnology("or").dbmsName);
		assertEquals("Microsoft SQL Server", ConnectionTechnology.findConnectionTechnology("SS").dbmsName);
		// An empty code and an unknown code return the same generic instance.
		assertEquals(ConnectionTechnology.findConnectionTechnology(""), ConnectionTechnology.findConnectionTechnology("XX"));
	}
}
