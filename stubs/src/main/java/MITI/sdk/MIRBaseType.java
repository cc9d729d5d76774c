// Stand-in for the platform's MITI.sdk model (in-memory only).
package MITI.sdk;

public class MIRBaseType extends MIRType
{
	public MIRBaseType(final short dataType)
	{
		super(dataType, 0, 0);
	}
}
