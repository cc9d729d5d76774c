// Stand-in for the platform's MITI.sdk model (in-memory only).
package MITI.sdk;

import java.util.Iterator;

public class MIRClassifier extends MIRNamespaceElement
{
	private final MIRLinks<MIRFeature> features = new MIRLinks<MIRFeature>(this, "features", true);
	private final MIRLinks<MIRClassifierMap> classifierMaps = new MIRLinks<MIRClassifierMap>(this, "classifierMaps", true);

	public boolean addFeature(final MIRFeature feature)
	{
		return features.add(feature);
	}

	public boolean addFeatureUniqueName(final MIRFeature feature, final char separator)
	{
		return features.addUniqueName(feature, separator);
	}

	public MIRFeature getFeature(final String name)
	{
		return features.get(name);
	}

	public int getFeatureCount()
	{
		return features.size();
	}

	public MIRSet<MIRFeature> getFeatures()
	{
		return features.snapshot();
	}

	public Iterator<MIRFeature> getFeatureIterator()
	{
		return features.iterator();
	}

	public boolean addClassifierMap(final MIRClassifierMap classifierMap)
	{
		return classifierMaps.add(classifierMap);
	}

	public MIRSet<MIRClassifierMap> getClassifierMaps()
	{
		return classifierMaps.snapshot();
	}
}
