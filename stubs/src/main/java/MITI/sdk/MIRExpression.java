// Stand-in for the platform's MITI.sdk model (in-memory only).
package MITI.sdk;

public class MIRExpression extends MIRModelElement
{
	private final MIRLinks<MIRStatementNode> statementNodes = new MIRLinks<MIRStatementNode>(this, "statementNodes", true);

	public boolean addStatementNode(final MIRStatementNode node)
	{
		return statementNodes.add(node);
	}

	public int getStatementNodeCount()
	{
		return statementNodes.size();
	}

	public MIRSet<MIRStatementNode> getStatementNodes()
	{
		return statementNodes.snapshot();
	}
}
