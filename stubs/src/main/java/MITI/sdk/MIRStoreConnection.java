// Stand-in for the platform's MITI.sdk model (in-memory only).
package MITI.sdk;

public class MIRStoreConnection extends MIRModelObject
{
	private final MIRLinks<MIRConnectionPackage> connectionPackages = new MIRLinks<MIRConnectionPackage>(this, "connectionPackages", true);
	private String connection = "";
	private byte storeType = 0;
	private String systemType = "";
	private String systemTypeOld = "";

	public String getConnection()
	{
		return connection;
	}

	public void setConnection(final String connection)
	{
		this.connection = connection;
	}

	public void setStoreType(final byte storeType)
	{
		this.storeType = storeType;
	}

	// The DBMS of the store, as the data type library records it
	public String getSystemType()
	{
		return systemType;
	}

	public void setSystemType(final String systemType)
	{
		this.systemType = systemType;
	}

	public void setSystemTypeOld(final String systemTypeOld)
	{
		this.systemTypeOld = systemTypeOld;
	}

	public boolean addConnectionPackage(final MIRConnectionPackage connectionPackage)
	{
		return connectionPackages.add(connectionPackage);
	}

	public MIRConnectionPackage getConnectionPackage(final String name)
	{
		return connectionPackages.get(name);
	}

	public MIRSet<MIRConnectionPackage> getConnectionPackages()
	{
		return connectionPackages.snapshot();
	}
}
