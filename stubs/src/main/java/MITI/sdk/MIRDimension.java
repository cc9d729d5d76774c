// Stand-in for the platform's MITI.sdk model (in-memory only).
package MITI.sdk;

public class MIRDimension extends MIRClassifier
{
	private final MIRLinks<MIRHierarchy> hierarchies = new MIRLinks<MIRHierarchy>(this, "hierarchies", true);
	private final MIRLinks<MIRLevel> levels = new MIRLinks<MIRLevel>(this, "levels", true);
	private byte type = 1;

	public byte getType()
	{
		return type;
	}

	// 0 for a measure dimension
	public void setType(final byte type)
	{
		this.type = type;
	}

	public boolean addHierarchyUniqueName(final MIRHierarchy hierarchy, final char separator)
	{
		return hierarchies.addUniqueName(hierarchy, separator);
	}

	public MIRSet<MIRHierarchy> getHierarchies()
	{
		return hierarchies.snapshot();
	}

	public boolean addLevelUniqueName(final MIRLevel level, final char separator)
	{
		return levels.addUniqueName(level, separator);
	}

	public MIRSet<MIRLevel> getLevels()
	{
		return levels.snapshot();
	}
}
