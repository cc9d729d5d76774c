// Stand-in for the platform's MITI.util.text.BridgeOptionEnumerationLiteral: the choices of an enumerated option.
package MITI.util.text;

public class BridgeOptionEnumerationLiteral
{
	private final BridgeEnumerationLiteral[] values;

	public BridgeOptionEnumerationLiteral(final BridgeEnumerationLiteral[] values)
	{
		this.values = values;
	}

	public BridgeEnumerationLiteral[] getValues()
	{
		return values;
	}
}
