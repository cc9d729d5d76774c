// Stand-in for the platform's MITI.util.log.MIRLogger: writes messages to stderr.
package MITI.util.log;

import MITI.util.text.MessageLiteral.MessageLevel;

public class MIRLogger
{
	private static final MIRLogger LOGGER = new MIRLogger();

	// Debug messages are written when MIR_LOG_LEVEL is 6 or more, as the bridge's description says.
	private final boolean debug;

	private MIRLogger()
	{
		final String level = System.getenv("MIR_LOG_LEVEL");
		debug = (level != null) && level.trim().matches("\\d+") && (Integer.parseInt(level.trim()) >= 6);
	}

	public static MIRLogger getLogger()
	{
		return LOGGER;
	}

	public void log(final MessageLevel level, final String id, final String text)
	{
		if ((level != MessageLevel.DEBUG) || debug)
		{
			System.err.println(level + " " + id + ": " + text);
		}
	}
}
