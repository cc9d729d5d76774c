// Stand-in for the platform's MITI.sdk model (in-memory only).
package MITI.sdk;

import java.util.Iterator;

public class MIRJoin extends MIRClassifier
{
	private final MIRLinks<MIRJoinRole> joinRoles = new MIRLinks<MIRJoinRole>(this, "joinRoles", true);

	public boolean addJoinRole(final MIRJoinRole joinRole)
	{
		return joinRoles.add(joinRole);
	}

	public MIRSet<MIRJoinRole> getJoinRoles()
	{
		return joinRoles.snapshot();
	}

	public Iterator<MIRJoinRole> getJoinRoleIterator()
	{
		return joinRoles.iterator();
	}
}
