// Stand-in for the platform's MITI.sdk model (in-memory only).
package MITI.sdk;

import MITI.MIRException;

import java.util.Iterator;

public class MIRStoreModel extends MIRModelObject
{
	private final MIRLinks<MIRType> types = new MIRLinks<MIRType>(this, "types", true);
	private final MIRLinks<MIRDataPackage> dataPackages = new MIRLinks<MIRDataPackage>(this, "dataPackages", true);
	private final MIRLinks<MIRDesignPackage> designPackages = new MIRLinks<MIRDesignPackage>(this, "designPackages", true);
	private final MIRLinks<MIRStoreConnection> storeConnections = new MIRLinks<MIRStoreConnection>(this, "storeConnections", true);

	public boolean addType(final MIRType type)
	{
		return types.add(type);
	}

	public MIRSet<MIRType> getTypes()
	{
		return types.snapshot();
	}

	public boolean addDataPackage(final MIRDataPackage dataPackage)
	{
		return dataPackages.add(dataPackage);
	}

	public MIRDataPackage getDataPackage(final String name)
	{
		return dataPackages.get(name);
	}

	public MIRSet<MIRDataPackage> getDataPackages()
	{
		return dataPackages.snapshot();
	}

	public boolean addDesignPackageUniqueName(final MIRDesignPackage designPackage, final char separator)
	{
		return designPackages.addUniqueName(designPackage, separator);
	}

	public MIRSet<MIRDesignPackage> getDesignPackages()
	{
		return designPackages.snapshot();
	}

	public boolean addStoreConnectionUniqueName(final MIRStoreConnection storeConnection, final char separator)
	{
		return storeConnections.addUniqueName(storeConnection, separator);
	}

	public Iterator<MIRStoreConnection> getStoreConnectionIterator()
	{
		return storeConnections.iterator();
	}

	public void depthTraversal(final MIR_Object.MIRTraversalOperation operation) throws MIRException
	{
		traverse(operation);
	}
}
