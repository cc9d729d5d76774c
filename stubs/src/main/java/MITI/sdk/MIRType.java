// Stand-in for the platform's MITI.sdk model (in-memory only).
package MITI.sdk;

public class MIRType extends MIRModelElement
{
	private final short dataType;
	private final int length;
	private final int scale;

	MIRType(final short dataType, final int length, final int scale)
	{
		this.dataType = dataType;
		this.length = length;
		this.scale = scale;
	}

	// A MIRBaseTypeList code
	public short getDataType()
	{
		return dataType;
	}

	public int getLength()
	{
		return length;
	}

	public int getScale()
	{
		return scale;
	}
}
