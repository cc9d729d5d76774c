// Stand-in for the platform's MITI.sdk model (in-memory only).
package MITI.sdk;

public class MIRStatementNode extends MIRExpressionNode
{
	public MIRStatementNode(final String name)
	{
		super(name);
	}
}
