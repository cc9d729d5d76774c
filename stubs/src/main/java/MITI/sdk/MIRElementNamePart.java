// Stand-in for the platform's MITI.sdk model (in-memory only).
package MITI.sdk;

public class MIRElementNamePart extends MIRObject
{
	public MIRElementNamePart(final String name)
	{
		setName(name);
	}
}
