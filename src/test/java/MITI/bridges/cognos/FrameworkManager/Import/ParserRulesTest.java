/*
 * Checks narrow parser rules on the rules.xml fixture: query items nested in folders, items that
 * keep their own expression beside a select-star, levels and keys that name repeated or unresolved
 * attributes, and several data sources sharing one connection.
 */
package MITI.bridges.cognos.FrameworkManager.Import;

import static MITI.bridges.cognos.FrameworkManager.Import.ImportTestSupport.classifier;
import static MITI.bridges.cognos.FrameworkManager.Import.ImportTestSupport.feature;
import static MITI.bridges.cognos.FrameworkManager.Import.ImportTestSupport.featureMap;
import static MITI.bridges.cognos.FrameworkManager.Import.ImportTestSupport.importModel;
import static MITI.bridges.cognos.FrameworkManager.Import.ImportTestSupport.names;
import static MITI.bridges.cognos.FrameworkManager.Import.ImportTestSupport.pkg;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import MITI.MIRException;
import MITI.sdk.MIRDimension;
import MITI.sdk.MIRFeatureMap;
import MITI.sdk.MIRLevel;
import MITI.sdk.MIRStoreConnection;
import MITI.sdk.MIRStoreModel;

import java.util.Arrays;
import java.util.Iterator;

import org.junit.Test;

/**
 * The parser's rules where a fault would hide, on rules.xml.
 */
public class ParserRulesTest
{
	@Test
	public void queryItemsInsideFoldersBelongToTheQuerySubject() throws MIRException
	{
		final MIRDimension t = classifier(pkg(importModel("rules.xml"), "NS"), "T");
		// Items inside the folder are features of T, listed in document order.
		assertEquals(Arrays.asList("T.A", "T.B", "T.TOTAL"), names(t.getFeatures()));
		// the folder's own properties stay on the folder
		assertFalse(feature(t, "A").getHide());
	}

	@Test
	public void starLeavesItemsWithTheirOwnExpression() throws MIRException
	{
		final MIRStoreModel model = importModel("rules.xml");
		final MIRFeatureMap total = featureMap(feature(classifier(pkg(model, "NS"), "T"), "TOTAL"));
		assertEquals("A + B", total.getOperation());
		// TOTAL keeps its expression text "A + B" but gets no source feature.
		assertTrue(total.getSourceFeatures().isEmpty());
		// an expression with attributes but no data item name goes to the item at its position
		assertEquals("A * 2", featureMap(feature(classifier(pkg(model, "NS"), "U"), "D")).getOperation());
		// The source table gets only A and B, not TOTAL.
		assertEquals(Arrays.asList("T.A", "T.B"), names(classifier(pkg(model, "Data Sources", "src"), "T").getFeatures()));
	}

	@Test
	public void levelsHierarchiesAndKeysThatResolveNothing() throws MIRException
	{
		final MIRDimension m = classifier(pkg(importModel("rules.xml"), "NS"), "M");
		final MIRLevel level = m.getLevels().first();
		// an attribute named by both the key and the attributes is added once
		assertEquals(Arrays.asList("L.A"), names(level.getFeatures()));
		// The key and the attribute list both point to the single feature A.
		assertEquals(Arrays.asList("L.A"), names(level.getLevelKey().getLevelAttributes()));
		// The last level's key resolves nothing, so the level has no key. No hierarchy is created
		// either.
		assertNull(m.getLevels().last().getLevelKey());
		assertTrue(m.getHierarchies().isEmpty());
	}

	@Test
	public void dataSourcesOfOneConnectionShareIt() throws MIRException
	{
		final Iterator<MIRStoreConnection> connections = importModel("rules.xml").getStoreConnectionIterator();
		final MIRStoreConnection connection = connections.next();
		assertEquals("cm", connection.getName());
		// Both data sources on cm become packages of one connection, S before S2, and no second
		// connection exists.
		assertEquals(Arrays.asList("S", "S2"), names(connection.getConnectionPackages()));
		assertFalse(connections.hasNext());
	}
}
