// Stand-in for the platform's MITI.sdk model (in-memory only).
package MITI.sdk;

public class MIRClassifierMap extends MIRModelElement
{
	private final MIRLinks<MIRClassifier> destinationClassifier = new MIRLinks<MIRClassifier>(this, "destinationClassifier", false);
	private final MIRLinks<MIRClassifier> sourceClassifiers = new MIRLinks<MIRClassifier>(this, "sourceClassifiers", false);
	private final MIRLinks<MIRFeatureMap> featureMaps = new MIRLinks<MIRFeatureMap>(this, "featureMaps", true);
	private final MIRLinks<MIRExpression> expression = new MIRLinks<MIRExpression>(this, "expression", true);
	private String operation = "";

	public String getOperation()
	{
		return operation;
	}

	public void setOperation(final String operation)
	{
		this.operation = operation;
	}

	public boolean addDestinationClassifier(final MIRClassifier classifier)
	{
		destinationClassifier.set(classifier);
		return true;
	}

	public MIRClassifier getDestinationClassifier()
	{
		return destinationClassifier.first();
	}

	public boolean addSourceClassifier(final MIRClassifier classifier)
	{
		return sourceClassifiers.add(classifier);
	}

	public boolean containsSourceClassifier(final MIRClassifier classifier)
	{
		return sourceClassifiers.contains(classifier);
	}

	public int getSourceClassifierCount()
	{
		return sourceClassifiers.size();
	}

	public MIRSet<MIRClassifier> getSourceClassifiers()
	{
		return sourceClassifiers.snapshot();
	}

	public boolean addFeatureMap(final MIRFeatureMap featureMap)
	{
		return featureMaps.add(featureMap);
	}

	public MIRSet<MIRFeatureMap> getFeatureMaps()
	{
		return featureMaps.snapshot();
	}

	public boolean addExpression(final MIRExpression expression)
	{
		this.expression.set(expression);
		return true;
	}

	public MIRExpression getExpression()
	{
		return expression.first();
	}
}
