// Stand-in for the platform's MITI.sdk model (in-memory only).
package MITI.sdk;

public class MIRMeasure extends MIRFeature
{
	private byte defaultAggregation = 7;

	public byte getDefaultAggregation()
	{
		return defaultAggregation;
	}

	public void setDefaultAggregation(final byte defaultAggregation)
	{
		this.defaultAggregation = defaultAggregation;
	}
}
