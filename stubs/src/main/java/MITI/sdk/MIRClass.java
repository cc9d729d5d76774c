// Stand-in for the platform's MITI.sdk model (in-memory only).
package MITI.sdk;

public class MIRClass extends MIRClassifier
{
	private byte cppClassType = 0;
	private boolean cppPersistent = false;

	public void setCppClassType(final byte cppClassType)
	{
		this.cppClassType = cppClassType;
	}

	public void setCppPersistent(final boolean cppPersistent)
	{
		this.cppPersistent = cppPersistent;
	}
}
