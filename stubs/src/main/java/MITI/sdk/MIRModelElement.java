// Stand-in for the platform's MITI.sdk model (in-memory only).
package MITI.sdk;

public class MIRModelElement extends MIRModelObject
{
	private byte designLevel = 0;

	public byte getDesignLevel()
	{
		return designLevel;
	}

	public void setDesignLevel(final byte designLevel)
	{
		this.designLevel = designLevel;
	}
}
