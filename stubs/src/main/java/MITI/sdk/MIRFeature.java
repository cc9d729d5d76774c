// Stand-in for the platform's MITI.sdk model (in-memory only).
package MITI.sdk;

public class MIRFeature extends MIRModelElement
{
	private final MIRLinks<MIRType> type = new MIRLinks<MIRType>(this, "type", false);
	private short position = 0;
	private boolean hide = false;
	private boolean sort = true;

	public boolean addType(final MIRType type)
	{
		this.type.set(type);
		return true;
	}

	public MIRType getType()
	{
		return type.first();
	}

	public void removeType()
	{
		type.set(null);
	}

	public short getPosition()
	{
		return position;
	}

	public void setPosition(final short position)
	{
		this.position = position;
	}

	public boolean getHide()
	{
		return hide;
	}

	public void setHide(final boolean hide)
	{
		this.hide = hide;
	}

	public void setSort(final boolean sort)
	{
		this.sort = sort;
	}

	public MIRClassifier getClassifier()
	{
		return holder("features");
	}

	public MIRFeatureMap getDestinationOfFeatureMap()
	{
		return holder("destinationFeature");
	}
}
