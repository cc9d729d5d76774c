// Stand-in for the platform's MITI.sdk model (in-memory only).
package MITI.sdk;

public class MIRModelObject extends MIRElement
{
	private String physicalName = "";
	private boolean userDefined = false;

	public String getPhysicalName()
	{
		return physicalName;
	}

	public void setPhysicalName(final String physicalName)
	{
		this.physicalName = physicalName;
	}

	public boolean getUserDefined()
	{
		return userDefined;
	}

	public void setUserDefined(final boolean userDefined)
	{
		this.userDefined = userDefined;
	}
}
