/*
 * Maps the interface code of a Cognos data source to its database system name. The code is
 * trimmed, then the fixed table is scanned in order with a comparison that ignores case. A code
 * that is not in the table gets one shared generic entry.
 */
package MITI.bridges.cognos.common;

/**
 * The database behind a Cognos data source, found by the data source's interface code.
 */
public class ConnectionTechnology
{
	/**
	 * This entry is kept outside TECHNOLOGIES, so an empty code reaches it only through the
	 * fallback. Every miss returns this same instance, so the test can compare two lookups with
	 * equals, which is not overridden.
	 */
	private static final ConnectionTechnology GENERIC = new ConnectionTechnology("", "Generic ODBC");

	private static final ConnectionTechnology[] TECHNOLOGIES = { new ConnectionTechnology("CT", "Sybase Adaptive Server Enterprise"),
			new ConnectionTechnology("D2", "IBM DB2"), new ConnectionTechnology("DB", "IBM DB2 OLAP Server"),
			new ConnectionTechnology("IB", "IBM Netezza"), new ConnectionTechnology("IF", "IBM Informix"),
			new ConnectionTechnology("IG", "Ingres"), new ConnectionTechnology("MS", "Microsoft SQL Server Analysis Services"),
			new ConnectionTechnology("OL", "Microsoft OLE DB"), new ConnectionTechnology("O6", "Oracle Essbase"),
			new ConnectionTechnology("OD", "ODBC"), new ConnectionTechnology("OR", "Oracle"), new ConnectionTechnology("RB", "IBM Red Brick"),
			new ConnectionTechnology("SB", "SAP Business Warehouse"), new ConnectionTechnology("S4", "SAP HANA"),
			new ConnectionTechnology("SD", "SAS"), new ConnectionTechnology("SS", "Microsoft SQL Server"),
			new ConnectionTechnology("ST", "Sybase IQ"), new ConnectionTechnology("SY", "Sybase"), new ConnectionTechnology("TD", "Teradata"),
			new ConnectionTechnology("DMS", "IBM Cognos Dimensional Model") };

	private final String interfaceCode;
	public final String dbmsName;

	private ConnectionTechnology(final String interfaceCode, final String dbmsName)
	{
		this.interfaceCode = interfaceCode;
		this.dbmsName = dbmsName;
	}

	/**
	 * @return the technology of an interface code, in any case; the generic one for an unknown or empty code
	 */
	public static ConnectionTechnology findConnectionTechnology(final String interfaceCode)
	{
		for (final ConnectionTechnology technology : TECHNOLOGIES)
		{
			// The code must not be null. The trim means " or " finds Oracle.
			if (technology.interfaceCode.equalsIgnoreCase(interfaceCode.trim()))
			{
				return technology;
			}
		}
		return GENERIC;
	}
}
