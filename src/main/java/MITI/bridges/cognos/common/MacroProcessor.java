package MITI.bridges.cognos.common;

import MITI.MIRException;
import MITI.messages.MIRCognosRnFrameworkManager1.MBI_CFM1;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Replaces the Cognos macros (#...#) of an expression by the values of the macro values file. A macro with no value
 * stays as written and is reported once.
 */
public class MacroProcessor
{
	private final Map<String, String> values = new HashMap<String, String>();
	private final Set<String> reported = new HashSet<String>();

	/**
	 * @param macroValuesFile
	 *            File of "macro=value" lines, split at the first '='; empty when there is none
	 */
	public MacroProcessor(final String macroValuesFile) throws MIRException
	{
		if (macroValuesFile.isEmpty())
		{
			return;
		}
		try
		{
			for (final String line : Files.readAllLines(Paths.get(macroValuesFile), StandardCharsets.UTF_8))
			{
				final int equal = line.indexOf('=');
				if (equal > 0)
				{
					values.put(line.substring(0, equal).trim(), line.substring(equal + 1).trim());
				}
			}
		}
		catch (final IOException | RuntimeException e)
		{
			throw new MIRException("Cannot read the macro values file '" + macroValuesFile + "': " + e.getMessage());
		}
	}

	public String processMacros(final String text)
	{
		final StringBuilder result = new StringBuilder();
		int from = 0;
		int start = text.indexOf('#');
		int end = (start < 0) ? -1 : text.indexOf('#', start + 1);
		while (end > 0)
		{
			final String macro = text.substring(start + 1, end);
			final String value = values.get(macro.trim());
			result.append(text, from, start);
			if (value != null)
			{
				result.append(value);
			}
			else
			{
				result.append(text, start, end + 1);
				if (reported.add(macro))
				{
					MBI_CFM1.COG_I_DETECTED_MACRO.log(text.substring(start, end + 1));
				}
			}
			from = end + 1;
			start = text.indexOf('#', from);
			end = (start < 0) ? -1 : text.indexOf('#', start + 1);
		}
		return result.append(text.substring(from)).toString();
	}
}
