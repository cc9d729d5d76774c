// Stand-in for the platform's MITI.util.text.BridgeOptionLiteral: a bridge option with its id, type, choices and default.
package MITI.util.text;

import MITI.util.text.TextLiteralCollection.TextLiteral;

public class BridgeOptionLiteral
{
	public enum BridgeOptionType
	{
		FILE, ENUMERATED, BOOLEAN, STRING
	}

	private final String id;
	private final BridgeOptionEnumerationLiteral enumeration;
	private final String defaultValue;

	public BridgeOptionLiteral(final String id, @SuppressWarnings("unused") final BridgeOptionType type, @SuppressWarnings("unused") final TextLiteral name,
			@SuppressWarnings("unused") final TextLiteral description, final TextLiteral defaultValue)
	{
		this.id = id;
		this.enumeration = null;
		this.defaultValue = defaultValue.getText();
	}

	public BridgeOptionLiteral(final String id, @SuppressWarnings("unused") final BridgeOptionType type, @SuppressWarnings("unused") final TextLiteral name,
			@SuppressWarnings("unused") final TextLiteral description, final BridgeOptionEnumerationLiteral enumeration,
			final BridgeEnumerationLiteral defaultValue)
	{
		this.id = id;
		this.enumeration = enumeration;
		this.defaultValue = defaultValue.getId();
	}

	public String getId()
	{
		return id;
	}

	public String getDefaultValue()
	{
		return defaultValue;
	}

	// Null for an option that takes free text or a file
	public BridgeOptionEnumerationLiteral getEnumeration()
	{
		return enumeration;
	}
}
