// Stand-in for the platform's MITI.sdk model (in-memory only).
package MITI.sdk;

public class MIRElement extends MIRObject
{
	private String description = "";
	private String nativeId = "";
	private String nativeType = "";

	public String getDescription()
	{
		return description;
	}

	public void setDescription(final String description)
	{
		this.description = description;
	}

	public void setNativeId(final String nativeId)
	{
		this.nativeId = nativeId;
	}

	public String getNativeType()
	{
		return nativeType;
	}

	public void setNativeType(final String nativeType)
	{
		this.nativeType = nativeType;
	}
}
