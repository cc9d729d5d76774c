// Stand-in for the platform's MITI.sdk model (in-memory only).
package MITI.sdk;

public class MIRDelimiterNode extends MIRExpressionNode
{
	public MIRDelimiterNode(final String name)
	{
		super(name);
	}
}
