// Stand-in for the platform's MITI.sdk model (in-memory only).
package MITI.sdk;

public class MIRLevel extends MIRClassifier
{
	private final MIRLinks<MIRLevelKey> levelKey = new MIRLinks<MIRLevelKey>(this, "levelKey", true);

	public boolean addLevelKey(final MIRLevelKey key)
	{
		levelKey.set(key);
		return true;
	}

	public MIRLevelKey getLevelKey()
	{
		return levelKey.first();
	}
}
