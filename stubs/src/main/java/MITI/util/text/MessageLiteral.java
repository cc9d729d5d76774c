// Stand-in for the platform's MITI.util.text.MessageLiteral: a text with an id and a level, logged through MIRLogger.
package MITI.util.text;

import MITI.util.log.MIRLogger;
import MITI.util.text.TextLiteralCollection.TextLiteral;

public class MessageLiteral
{
	public enum MessageLevel
	{
		FATAL, WARNING, STATUS, INFO, DEBUG
	}

	private final String id;
	private final TextLiteral text;
	private final MessageLevel level;

	public MessageLiteral(final String id, final TextLiteral text, final MessageLevel level)
	{
		this.id = id;
		this.text = text;
		this.level = level;
	}

	public String getMessage(final Object... args)
	{
		return text.format(args);
	}

	public void log(final Object... args)
	{
		MIRLogger.getLogger().log(level, id, getMessage(args));
	}
}
