// Stand-in for the platform's MITI.sdk model (in-memory only).
package MITI.sdk;

public class MIRHierarchy extends MIRModelElement
{
	private final MIRLinks<MIRHierarchyLevelAssociation> associations = new MIRLinks<MIRHierarchyLevelAssociation>(this, "hierarchyLevelAssociations", true);
	private final MIRLinks<MIRHierarchyLevelAssociation> top = new MIRLinks<MIRHierarchyLevelAssociation>(this, "top", false);
	private final MIRLinks<MIRHierarchyLevelAssociation> bottom = new MIRLinks<MIRHierarchyLevelAssociation>(this, "bottom", false);

	public boolean addHierarchyLevelAssociation(final MIRHierarchyLevelAssociation association)
	{
		return associations.add(association);
	}

	public int getHierarchyLevelAssociationCount()
	{
		return associations.size();
	}

	public MIRSet<MIRHierarchyLevelAssociation> getHierarchyLevelAssociations()
	{
		return associations.snapshot();
	}

	public boolean addTopHierarchyLevelAssociation(final MIRHierarchyLevelAssociation association)
	{
		top.set(association);
		return true;
	}

	public MIRHierarchyLevelAssociation getTopHierarchyLevelAssociation()
	{
		return top.first();
	}

	public boolean addBottomHierarchyLevelAssociation(final MIRHierarchyLevelAssociation association)
	{
		bottom.set(association);
		return true;
	}

	public MIRHierarchyLevelAssociation getBottomHierarchyLevelAssociation()
	{
		return bottom.first();
	}
}
