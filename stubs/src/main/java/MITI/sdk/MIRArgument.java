// Stand-in for the platform's MITI.sdk model (in-memory only).
package MITI.sdk;

public class MIRArgument extends MIRFeature
{
	private byte kind = 0;
	private String defaultValue = "";

	public byte getKind()
	{
		return kind;
	}

	// 1 in, 2 out, 3 in and out, 4 return value
	public void setKind(final byte kind)
	{
		this.kind = kind;
	}

	public String getDefaultValue()
	{
		return defaultValue;
	}

	public void setDefaultValue(final String defaultValue)
	{
		this.defaultValue = defaultValue;
	}
}
