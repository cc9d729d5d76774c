// Stand-in for the platform's MITI.sdk model (in-memory only).
package MITI.sdk;

public class MIRFeatureMap extends MIRModelElement
{
	private final MIRLinks<MIRFeature> destinationFeature = new MIRLinks<MIRFeature>(this, "destinationFeature", false);
	private final MIRLinks<MIRFeature> sourceFeatures = new MIRLinks<MIRFeature>(this, "sourceFeatures", false);
	private String operation = "";

	public String getOperation()
	{
		return operation;
	}

	public void setOperation(final String operation)
	{
		this.operation = operation;
	}

	public boolean addDestinationFeature(final MIRFeature feature)
	{
		destinationFeature.set(feature);
		return true;
	}

	public MIRFeature getDestinationFeature()
	{
		return destinationFeature.first();
	}

	public boolean addSourceFeature(final MIRFeature feature)
	{
		return sourceFeatures.add(feature);
	}

	public MIRSet<MIRFeature> getSourceFeatures()
	{
		return sourceFeatures.snapshot();
	}

	public MIRClassifierMap getClassifierMap()
	{
		return holder("featureMaps");
	}
}
