// Stand-in for the platform's MITI.expression.analyzer.MIRExpressionAnalyzer: builds lineage from expressions.
package MITI.expression.analyzer;

import MITI.MIRException;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRElement;
import MITI.sdk.MIRElementNode;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFeatureMap;
import MITI.util.log.MIRLogger;

import java.util.Collection;

public abstract class MIRExpressionAnalyzer
{
	protected final MIRLogger log;

	public MIRExpressionAnalyzer(final MIRLogger log, @SuppressWarnings("unused") final int major, @SuppressWarnings("unused") final int minor)
	{
		this.log = log;
	}

	public abstract void getSrcElements(MIRElementNode elementNode, Collection<MIRClassifier> context, Collection<MIRElement> srcElements);

	public abstract MIRFeature getDstFeature(MIRClassifier table, LookupOptions options);

	public abstract MIRFeature getDstCondition(MIRClassifier filter);

	public abstract boolean isStarCandidate(MIRFeature dstElement, boolean mandatoryColumn);

	public void parse(final MIRFeatureMap featureMap) throws MIRException
	{
	}

	public void parse(final MIRClassifierMap classifierMap) throws MIRException
	{
	}
}
