// Stand-in for the platform's MITI.sdk model (in-memory only).
package MITI.sdk;

public class MIRLevelKey extends MIRModelElement
{
	private final MIRLinks<MIRLevelAttribute> levelAttributes = new MIRLinks<MIRLevelAttribute>(this, "levelAttributes", false);

	public boolean addLevelAttribute(final MIRLevelAttribute levelAttribute)
	{
		return levelAttributes.add(levelAttribute);
	}

	public int getLevelAttributeCount()
	{
		return levelAttributes.size();
	}

	public MIRSet<MIRLevelAttribute> getLevelAttributes()
	{
		return levelAttributes.snapshot();
	}
}
