// Stand-in for the platform's MITI.sdk model (in-memory only).
package MITI.sdk;

public class MIRDerivedType extends MIRType
{
	private final MIRLinks<MIRBaseType> derivedFrom = new MIRLinks<MIRBaseType>(this, "derivedFrom", false);

	public MIRDerivedType(final short dataType, final int length, final int scale)
	{
		super(dataType, length, scale);
	}

	public boolean addDerivedFromConcreteType(final MIRBaseType baseType)
	{
		derivedFrom.set(baseType);
		return true;
	}
}
