/*
 * Runs the whole import the way the host does, on the model.xml fixture (bad-model.xml for
 * failures), and checks what was built. Each test makes its own model with only the options it
 * needs, so no state passes from one test to another. Options are written as "Option id=value"
 * strings. Elements are found by paths of names through ImportTestSupport, which fails the test
 * when a step is missing. The last tests check the error messages and text literals looked up by
 * key.
 */
package MITI.bridges.cognos.FrameworkManager.Import;

import static MITI.bridges.cognos.FrameworkManager.Import.ImportTestSupport.classifier;
import static MITI.bridges.cognos.FrameworkManager.Import.ImportTestSupport.classifierMap;
import static MITI.bridges.cognos.FrameworkManager.Import.ImportTestSupport.feature;
import static MITI.bridges.cognos.FrameworkManager.Import.ImportTestSupport.featureMap;
import static MITI.bridges.cognos.FrameworkManager.Import.ImportTestSupport.importLog;
import static MITI.bridges.cognos.FrameworkManager.Import.ImportTestSupport.importModel;
import static MITI.bridges.cognos.FrameworkManager.Import.ImportTestSupport.names;
import static MITI.bridges.cognos.FrameworkManager.Import.ImportTestSupport.pkg;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import MITI.MIRException;
import MITI.literals.CognosRnFrameworkManager1ExportLiterals;
import MITI.literals.CognosRnFrameworkManager1ImportLiterals;
import MITI.sdk.MIRAliasClassifier;
import MITI.sdk.MIRArgument;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRClassDiagram;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRDimension;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFeatureMap;
import MITI.sdk.MIRFilter;
import MITI.sdk.MIRHierarchy;
import MITI.sdk.MIRJoin;
import MITI.sdk.MIRJoinRole;
import MITI.sdk.MIRLevel;
import MITI.sdk.MIRMeasure;
import MITI.sdk.MIRStoreConnection;
import MITI.sdk.MIRStoreModel;
import MITI.sdk.MIRStoredProcedure;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

/**
 * One test for each job of the bridge, run as the host runs it.
 */
public class BridgeImportTest
{
	@Test
	public void defaultImport() throws MIRException
	{
		// With no options only the file is set, so every other option takes its default.
		final MIRStoreModel model = importModel("model.xml");
		assertEquals("GO", model.getName());
		assertEquals(Arrays.asList("Physical", "Business"), names(pkg(model, "GO").getNamespaceElements()));
		final MIRDimension product = classifier(pkg(model, "GO", "Physical"), "PRODUCT");
		// names gives "classifier.feature" in model order, so this also checks the column order.
		assertEquals(Arrays.asList("PRODUCT.PRODUCT_NUMBER", "PRODUCT.PRODUCT_NAME", "PRODUCT.PRODUCT_LINE", "PRODUCT.UNIT_COST"),
				names(product.getFeatures()));
		assertEquals("decimal(10,2)", feature(product, "UNIT_COST").getType().getPhysicalName());
		assertTrue(feature(product, "UNIT_COST").getHide());

		final List<String> connections = new ArrayList<String>();
		for (final Iterator<MIRStoreConnection> i = model.getStoreConnectionIterator(); i.hasNext();)
		{
			final MIRStoreConnection connection = i.next();
			connections.add(connection.getName() + " " + connection.getSystemType() + " " + names(connection.getConnectionPackages()));
		}
		// Each entry is the connection name, its system type and its package names. The first
		// package still shows #$schema# because no macro values file is given. The system types
		// match the dbmsName values of ConnectionTechnology.
		assertEquals(Arrays.asList("great_outdoors#GOSALES Oracle [#$schema#]", "go_warehouse Microsoft SQL Server [dbo]"), connections);
	}

	@Test
	public void folderRepresentation() throws MIRException
	{
		// The default folder representation creates no "Tables" element and puts PRODUCT directly
		// in Physical.
		assertNull(pkg(importModel("model.xml"), "GO", "Physical").getNamespaceElement("Tables"));
		classifier(pkg(importModel("model.xml"), "GO", "Physical"), "PRODUCT");

		final MIRDesignPackage flat = pkg(importModel("model.xml", "Folder representation=Flat"), "GO", "Physical");
		// With Flat, the folder becomes the last class diagram of Physical, and the table itself
		// stays in Physical.
		final MIRClassDiagram tables = (MIRClassDiagram) flat.getDiagrams().last();
		assertEquals("Tables", tables.getName());
		assertEquals(Arrays.asList("PRODUCT"), names(tables.getModelElements()));
		classifier(flat, "PRODUCT");

		// With Hierarchical, the folder becomes a package that holds the table, so Physical has no
		// direct PRODUCT.
		final MIRStoreModel hierarchical = importModel("model.xml", "Folder representation=Hierarchical");
		classifier(pkg(hierarchical, "GO", "Physical", "Tables"), "PRODUCT");
		assertNull(pkg(hierarchical, "GO", "Physical").getNamespaceElement("PRODUCT"));
	}

	@Test
	public void packagesAsSubjectAreas() throws MIRException
	{
		// Subject areas put the Cognos packages under a top-level "Cognos Packages" package, where
		// each package becomes a diagram listing its elements.
		final MIRDesignPackage packages = pkg(importModel("model.xml", "Package representation=Subject Areas"), "Cognos Packages");
		final MIRClassDiagram goSales = (MIRClassDiagram) packages.getDiagrams().first();
		assertEquals("GO Sales", goSales.getName());
		assertEquals(Arrays.asList("ORDER_DETAILS", "Product link", "Products", "Sales"), names(goSales.getModelElements()));
	}

	@Test
	public void usageProperty() throws MIRException
	{
		// When usage is kept, REVENUE becomes a measure and PRODUCT_NUMBER does not.
		final MIRDimension details = classifier(pkg(importModel("model.xml", "Ignore usage property=False"), "GO", "Physical"), "ORDER_DETAILS");
		assertEquals(0, details.getType());
		assertEquals("Measure Dimension", details.getNativeType());
		assertEquals(0, ((MIRMeasure) feature(details, "REVENUE")).getDefaultAggregation());
		assertFalse(feature(details, "PRODUCT_NUMBER") instanceof MIRMeasure);

		// With default options usage is ignored, so REVENUE stays a plain feature.
		final MIRDimension ignored = classifier(pkg(importModel("model.xml"), "GO", "Physical"), "ORDER_DETAILS");
		assertFalse(feature(ignored, "REVENUE") instanceof MIRMeasure);
	}

	@Test
	public void tablesDesignLevel() throws MIRException
	{
		// These are the two byte constants of the import class: 2 by default and 0 for "Logical
		// and physical".
		assertEquals(2, classifier(pkg(importModel("model.xml"), "Data Sources", "sales"), "PRODUCT").getDesignLevel());
		assertEquals(0, classifier(pkg(importModel("model.xml", "Tables design level=Logical and physical"), "Data Sources", "sales"), "PRODUCT")
				.getDesignLevel());
	}

	@Test
	public void macroValuesFile() throws MIRException
	{
		// With the macro file, the schema macro resolves to GOSALES and the SQL condition has its
		// macro replaced.
		final MIRStoreModel model = importModel("model.xml", "Macro values file=" + ImportTestSupport.resource("macros.txt"));
		final MIRStoreConnection sales = model.getStoreConnectionIterator().next();
		assertEquals(Arrays.asList("GOSALES"), names(sales.getConnectionPackages()));
		final MIRDimension details = classifier(pkg(model, "GO", "Physical"), "ORDER_DETAILS");
		assertEquals("OD.QUANTITY > 10", featureMap(feature(details, "SQL CONDITION")).getOperation());

		// Without the macro file both macros remain, and each one is reported on the captured
		// standard error.
		final String log = importLog("model.xml");
		assertTrue(log, log.contains("Detected macro: #$schema#") && log.contains("Detected macro: #$minQuantity#"));
	}

	@Test
	public void sqlLineage() throws MIRException
	{
		final MIRStoreModel model = importModel("model.xml");
		final MIRDesignPackage physical = pkg(model, "GO", "Physical");
		final MIRDesignPackage sales = pkg(model, "Data Sources", "sales");

		// select-star: one column per query item, typed like it
		final MIRClassifier productTable = classifier(sales, "PRODUCT");
		// The physical query subject maps from the one table of the same name in Data
		// Sources/sales.
		assertEquals(Arrays.asList("PRODUCT"), names(classifierMap(classifier(physical, "PRODUCT")).getSourceClassifiers()));
		assertEquals(Arrays.asList("PRODUCT.PRODUCT_NUMBER", "PRODUCT.PRODUCT_NAME", "PRODUCT.PRODUCT_LINE", "PRODUCT.UNIT_COST"),
				names(productTable.getFeatures()));
		// The physical name is the type name plus the length in brackets, for example
		// characterLength16 with a length of 60.
		assertEquals("characterLength16(60)", feature(productTable, "PRODUCT_NAME").getType().getPhysicalName());
		assertEquals(Arrays.asList(feature(productTable, "UNIT_COST")),
				new ArrayList<MIRFeature>(featureMap(feature(classifier(physical, "PRODUCT"), "UNIT_COST")).getSourceFeatures()));

		// aliased items and the WHERE clause
		final MIRDimension details = classifier(physical, "ORDER_DETAILS");
		// REVENUE's expression uses two columns, so both are its sources.
		assertEquals(Arrays.asList("ORDER_DETAILS.QUANTITY", "ORDER_DETAILS.UNIT_PRICE"),
				names(featureMap(feature(details, "REVENUE")).getSourceFeatures()));
		// The WHERE clause becomes a hidden "SQL CONDITION" feature mapped from the column it
		// tests. The connection's first package imports both tables in the order shown.
		final MIRFeature condition = feature(details, "SQL CONDITION");
		assertTrue(condition.getHide());
		assertEquals(Arrays.asList("ORDER_DETAILS.QUANTITY"), names(featureMap(condition).getSourceFeatures()));
		assertEquals(Arrays.asList("PRODUCT", "ORDER_DETAILS"), names(model.getStoreConnectionIterator().next().getConnectionPackages().first()
				.getImportedNamespaceElements()));
	}

	@Test
	public void modelQueryLineage() throws MIRException
	{
		final MIRDimension products = classifier(pkg(importModel("model.xml"), "GO", "Business"), "Products");
		final List<String> maps = new ArrayList<String>();
		for (final MIRFeatureMap map : classifierMap(products).getFeatureMaps())
		{
			maps.add(map.getDestinationFeature().getName() + " <- " + names(map.getSourceFeatures()));
		}
		// There is one map per feature, in feature order. Product line and Line code both come
		// from PRODUCT_LINE, and the last destination is named by its own filter expression.
		assertEquals(Arrays.asList("Product number <- [PRODUCT.PRODUCT_NUMBER]", "Product name <- [PRODUCT.PRODUCT_NAME]",
				"Product line <- [PRODUCT.PRODUCT_LINE]", "Line code <- [PRODUCT.PRODUCT_LINE]", "Cost with tax <- [PRODUCT.UNIT_COST]",
				"[Physical].[PRODUCT].[UNIT_COST] > 0 <- [PRODUCT.UNIT_COST]"), maps);
		// The operation keeps the expression text as written, spaces included.
		assertEquals("substring( [Physical].[PRODUCT].[PRODUCT_LINE] , 1, 3)", featureMap(feature(products, "Line code")).getOperation());
		assertEquals(Arrays.asList("PRODUCT"), names(classifierMap(products).getSourceClassifiers()));
	}

	@Test
	public void relationships() throws MIRException
	{
		final MIRDesignPackage physical = pkg(importModel("model.xml"), "GO", "Physical");
		final MIRJoin join = classifier(physical, "PRODUCT_ORDER_DETAILS");
		final List<String> roles = new ArrayList<String>();
		for (final MIRJoinRole role : join.getJoinRoles())
		{
			roles.add(role.getLeft() + " " + role.getClassifier().getName() + " " + role.getMultiplicity());
		}
		// PRODUCT is the left role with 1..1 and ORDER_DETAILS the right role with 0..*, written
		// in MIRBridgeLib.buildMultiplicity's form.
		assertEquals(Arrays.asList("true PRODUCT 1..1", "false ORDER_DETAILS 0..*"), roles);
		// The join's own feature maps from the key columns of both sides.
		assertEquals(Arrays.asList("PRODUCT.PRODUCT_NUMBER", "ORDER_DETAILS.PRODUCT_NUMBER"),
				names(featureMap(feature(join, "PRODUCT_ORDER_DETAILS")).getSourceFeatures()));
		// No element named PRODUCT_MISSING is created.
		assertNull(physical.getNamespaceElement("PRODUCT_MISSING"));
	}

	@Test
	public void shortcuts() throws MIRException
	{
		final MIRStoreModel model = importModel("model.xml");
		final MIRDesignPackage business = pkg(model, "GO", "Business");
		// The shortcut is an alias classifier whose UNIT_COST maps from the target table's column.
		// Sales can take the alias's feature as a source.
		final MIRAliasClassifier link = classifier(business, "Product link");
		assertEquals(Arrays.asList("PRODUCT.UNIT_COST"), names(featureMap(feature(link, "UNIT_COST")).getSourceFeatures()));
		assertEquals(Arrays.asList("Product link.PRODUCT_NAME"),
				names(featureMap(feature(classifier(business, "Sales"), "Product")).getSourceFeatures()));
		// No element named Broken link is created.
		assertNull(business.getNamespaceElement("Broken link"));
	}

	@Test
	public void levelsKeysAndHierarchy() throws MIRException
	{
		final MIRDimension products = classifier(pkg(importModel("model.xml"), "GO", "Business"), "Products");
		final List<String> levels = new ArrayList<String>();
		for (final MIRLevel level : products.getLevels())
		{
			// Each entry gives the level name, its features and then its key attributes.
			levels.add(level.getName() + " " + names(level.getFeatures()) + " key " + names(level.getLevelKey().getLevelAttributes()));
		}
		assertEquals(Arrays.asList("Line [Line.Line code, Line.Product line] key [Line.Line code]",
				"Product [Product.Product number, Product.Product name] key [Product.Product number]"), levels);
		final MIRHierarchy hierarchy = products.getHierarchies().first();
		// The hierarchy runs from Line at the top to Product at the bottom.
		assertEquals("Line", hierarchy.getTopHierarchyLevelAssociation().getLevel().getName());
		assertEquals("Product", hierarchy.getBottomHierarchyLevelAssociation().getLevel().getName());
	}

	@Test
	public void standaloneFilter() throws MIRException
	{
		final MIRFilter filter = classifier(pkg(importModel("model.xml"), "GO", "Business"), "Big orders");
		// The standalone filter holds one feature of its own name, and that feature's operation is
		// the filter expression.
		final MIRFeatureMap map = featureMap(feature(filter, "Big orders"));
		assertEquals("[Physical].[ORDER_DETAILS].[QUANTITY] > 100", map.getOperation());
		assertEquals(Arrays.asList("ORDER_DETAILS.QUANTITY"), names(map.getSourceFeatures()));
	}

	@Test
	public void storedProcedureAndFunctionArguments() throws MIRException
	{
		final MIRDesignPackage physical = pkg(importModel("model.xml"), "GO", "Physical");
		final List<String> arguments = new ArrayList<String>();
		for (final String name : Arrays.asList("GET_ORDERS", "MARGIN"))
		{
			for (final MIRArgument argument : ((MIRStoredProcedure) classifier(physical, name)).getArguments())
			{
				arguments.add(argument.getName() + " " + argument.getKind() + " " + argument.getType().getPhysicalName() + " '"
						+ argument.getDefaultValue() + "'");
			}
		}
		// Each entry gives name, kind, physical type name and default in quotes. Kinds are
		// compared as raw numbers, and a blank default prints as ''.
		assertEquals(Arrays.asList("YEAR 1 int16 '2024'", "TOTAL 2 decimal(12,2) ''", "PRICE 1 decimal ''", "MARGIN 4 decimal(8,2) ''"),
				arguments);
		// The physical name joins the data source name and the procedure name with a dot.
		assertEquals("sales.GET_ORDERS", classifier(physical, "GET_ORDERS").getPhysicalName());
	}

	@Test
	public void defaultLocaleWins() throws MIRException
	{
		final MIRStoreModel model = importModel("model.xml");
		// Descriptions come from the default locale's text.
		assertEquals("Root namespace", pkg(model, "GO").getDescription());
		classifier(pkg(model, "GO", "Physical"), "PRODUCT");
		assertEquals("Products by line", classifier(pkg(model, "GO", "Business"), "Products").getDescription());
	}

	@Test
	public void unknownElementAndMdQuerySkipped() throws MIRException
	{
		final String log = importLog("model.xml");
		// An unknown tag is logged and skipped rather than failing the import. A Cube is not
		// added, while GET_ORDERS still is.
		assertTrue(log, log.contains("Skipping the unknown tag 'comments'"));
		final MIRDesignPackage physical = pkg(importModel("model.xml"), "GO", "Physical");
		assertNull(physical.getNamespaceElement("Cube"));
		classifier(physical, "GET_ORDERS");
	}

	@Test
	public void failures()
	{
		try
		{
			importModel("bad-model.xml");
			fail();
		}
		catch (final MIRException e)
		{
			// The handler's MIRException reaches the caller with its own text, unwrapped by
			// toMIRException.
			assertEquals("The tag 'refobj' is unsupported in the context 'CONTEXT_NAMESPACE'", e.getMessage());
		}
		try
		{
			// "File" is used as the id of the file option, the same key that ImportTestSupport
			// uses.
			new MIRCognosRnFrameworkManager1Import().importModel(java.util.Collections.singletonMap("File", "missing.xml"));
			fail();
		}
		catch (final MIRException e)
		{
			assertEquals("Cannot read the model file 'missing.xml'.", e.getMessage());
		}
	}

	@Test
	public void textLiteralsByKey()
	{
		// Literals are found by key. {0} and {1} remain as unfilled parameters.
		assertEquals("{0} : Skipping the unknown tag '{1}'", CognosRnFrameworkManager1ImportLiterals.get("cog_i_unknown_tag").getText());
		assertEquals("Processing ...", CognosRnFrameworkManager1ExportLiterals.get("cog_e_exporting").getText());
	}
}
