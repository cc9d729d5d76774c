// Stand-in for the platform's MITI.bridges.datatypelib.MIRDataTypeLib: records the database of a store.
package MITI.bridges.datatypelib;

import MITI.bridges.cognos.common.ConnectionTechnology;
import MITI.sdk.MIRStoreConnection;

public final class MIRDataTypeLib
{
	private MIRDataTypeLib()
	{
	}

	public static void setDataStore(final MIRStoreConnection connection, final ConnectionTechnology technology)
	{
		connection.setSystemType(technology.dbmsName);
	}
}
