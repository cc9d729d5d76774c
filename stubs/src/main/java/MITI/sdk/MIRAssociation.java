// Stand-in for the platform's MITI.sdk model (in-memory only).
package MITI.sdk;

import java.util.Iterator;

public class MIRAssociation extends MIRClassifier
{
	private final MIRLinks<MIRAssociationRole> associationRoles = new MIRLinks<MIRAssociationRole>(this, "associationRoles", true);

	public Iterator<MIRAssociationRole> getAssociationRoleIterator()
	{
		return associationRoles.iterator();
	}
}
