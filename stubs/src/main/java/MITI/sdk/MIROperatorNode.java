// Stand-in for the platform's MITI.sdk model (in-memory only).
package MITI.sdk;

public class MIROperatorNode extends MIRExpressionNode
{
	public MIROperatorNode(final String name)
	{
		super(name);
	}

	// The first operand
	public MIRExpressionNode getLeftExpressionNode()
	{
		return getExpressionNodes().first();
	}
}
