// Stand-in for the platform's MITI.sdk model (in-memory only).
package MITI.sdk;

public class MIRAssociationRole extends MIRModelElement
{
	private final MIRLinks<MIRClassifier> associatedClass = new MIRLinks<MIRClassifier>(this, "associatedClass", false);

	public MIRClassifier getAssociatedClass()
	{
		return associatedClass.first();
	}
}
