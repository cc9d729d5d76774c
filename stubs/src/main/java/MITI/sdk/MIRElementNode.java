// Stand-in for the platform's MITI.sdk model (in-memory only).
package MITI.sdk;

import java.util.ArrayList;
import java.util.List;

public class MIRElementNode extends MIRExpressionNode
{
	private final short elementType;
	private final String originalText;
	private final short destinationElementType;
	private final List<MIRElementNamePart> nameParts = new ArrayList<MIRElementNamePart>();

	/**
	 * @param elementType 107 for a column or star reference, 111 for a table reference
	 * @param destinationElementType 75 when a table is looked for, 77 for a column
	 */
	public MIRElementNode(final short elementType, final String name, final String originalText, final short destinationElementType,
			final List<String> nameParts)
	{
		super(name);
		this.elementType = elementType;
		this.originalText = originalText;
		this.destinationElementType = destinationElementType;
		for (final String part : nameParts)
		{
			this.nameParts.add(new MIRElementNamePart(part));
		}
	}

	@Override
	public short getElementType()
	{
		return elementType;
	}

	public String getOriginalText()
	{
		return originalText;
	}

	public short getDestinationElementType()
	{
		return destinationElementType;
	}

	public List<MIRElementNamePart> getElementNamePartByPosition()
	{
		return nameParts;
	}
}
