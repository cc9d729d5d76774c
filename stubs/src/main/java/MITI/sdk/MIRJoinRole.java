// Stand-in for the platform's MITI.sdk model (in-memory only).
package MITI.sdk;

public class MIRJoinRole extends MIRModelElement
{
	private final MIRLinks<MIRClassifier> classifier = new MIRLinks<MIRClassifier>(this, "classifier", false);
	private String multiplicity = "";
	private boolean left = false;

	public boolean addClassifier(final MIRClassifier classifier)
	{
		this.classifier.set(classifier);
		return true;
	}

	public MIRClassifier getClassifier()
	{
		return classifier.first();
	}

	public String getMultiplicity()
	{
		return multiplicity;
	}

	public void setMultiplicity(final String multiplicity)
	{
		this.multiplicity = multiplicity;
	}

	public boolean getLeft()
	{
		return left;
	}

	public void setLeft(final boolean left)
	{
		this.left = left;
	}
}
