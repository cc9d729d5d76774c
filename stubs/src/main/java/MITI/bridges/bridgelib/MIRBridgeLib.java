// Stand-in for the platform's MITI.bridges.bridgelib.MIRBridgeLib: helpers shared by the bridges.
package MITI.bridges.bridgelib;

import MITI.sdk.MIRJoin;
import MITI.sdk.MIRJoinRole;

public final class MIRBridgeLib
{
	public static final int CARD_N = -1;
	public static final int CARD_UNKNOWN = -2;

	private MIRBridgeLib()
	{
	}

	// "0..1", "1..*": an unknown lower bound counts as 0, an unknown upper bound as many
	public static String buildMultiplicity(final int min, final int max)
	{
		final String lower = (min == CARD_UNKNOWN) ? "0" : bound(min);
		final String upper = (max == CARD_UNKNOWN) ? "*" : bound(max);
		return lower + ".." + upper;
	}

	private static String bound(final int card)
	{
		return (card == CARD_N) ? "*" : String.valueOf(card);
	}

	public static MIRJoinRole getLeftJoinRole(final MIRJoin join)
	{
		return getJoinRole(join, true);
	}

	public static MIRJoinRole getRightJoinRole(final MIRJoin join)
	{
		return getJoinRole(join, false);
	}

	private static MIRJoinRole getJoinRole(final MIRJoin join, final boolean left)
	{
		for (final MIRJoinRole role : join.getJoinRoles())
		{
			if (role.getLeft() == left)
			{
				return role;
			}
		}
		return null;
	}
}
