// Stand-in for the platform's MITI.sdk model (in-memory only).
package MITI.sdk;

public class MIRExpressionNode extends MIRModelElement
{
	private final MIRLinks<MIRExpressionNode> expressionNodes = new MIRLinks<MIRExpressionNode>(this, "expressionNodes", true);

	public MIRExpressionNode(final String name)
	{
		setName(name);
	}

	public boolean addExpressionNode(final MIRExpressionNode node)
	{
		return expressionNodes.add(node);
	}

	public MIRExpressionNode getExpressionNode(final String name)
	{
		return expressionNodes.get(name);
	}

	public int getExpressionNodeCount()
	{
		return expressionNodes.size();
	}

	public MIRSet<MIRExpressionNode> getExpressionNodes()
	{
		return expressionNodes.snapshot();
	}
}
