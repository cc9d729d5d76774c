// Stand-in for the platform's MITI.sdk model (in-memory only).
package MITI.sdk;

public class MIRDimensionAttribute extends MIRFeature
{
	private final MIRLinks<MIRLevelAttribute> levelAttributes = new MIRLinks<MIRLevelAttribute>(this, "levelAttributes", false);

	public boolean addLevelAttribute(final MIRLevelAttribute levelAttribute)
	{
		return levelAttributes.add(levelAttribute);
	}

	public MIRSet<MIRLevelAttribute> getLevelAttributes()
	{
		return levelAttributes.snapshot();
	}
}
