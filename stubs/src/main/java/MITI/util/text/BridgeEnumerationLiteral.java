// Stand-in for the platform's MITI.util.text.BridgeEnumerationLiteral: one choice of an enumerated bridge option.
package MITI.util.text;

import MITI.util.text.TextLiteralCollection.TextLiteral;

public class BridgeEnumerationLiteral
{
	private final String id;

	public BridgeEnumerationLiteral(final String id, @SuppressWarnings("unused") final TextLiteral text)
	{
		this.id = id;
	}

	public String getId()
	{
		return id;
	}
}
