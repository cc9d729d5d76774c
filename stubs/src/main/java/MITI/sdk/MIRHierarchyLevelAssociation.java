// Stand-in for the platform's MITI.sdk model (in-memory only).
package MITI.sdk;

public class MIRHierarchyLevelAssociation extends MIRModelElement
{
	private final MIRLinks<MIRLevel> level = new MIRLinks<MIRLevel>(this, "level", false);
	private short position = 0;

	public boolean addLevel(final MIRLevel level)
	{
		this.level.set(level);
		return true;
	}

	public MIRLevel getLevel()
	{
		return level.first();
	}

	public short getPosition()
	{
		return position;
	}

	public void setPosition(final short position)
	{
		this.position = position;
	}
}
