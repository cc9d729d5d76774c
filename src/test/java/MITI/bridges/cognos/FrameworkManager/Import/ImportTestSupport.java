/*
 * Runs the import on fixtures from the test class path and walks the resulting model for the
 * tests. importModel turns "id=value" strings into the option map and calls the bridge, and
 * importLog does the same while capturing System.err. The lookup helpers fail the test through
 * assertNotNull when a name or map is missing, so a failure names the path that broke.
 */
package MITI.bridges.cognos.FrameworkManager.Import;

import static org.junit.Assert.assertNotNull;

import MITI.MIRException;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRElement;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFeatureMap;
import MITI.sdk.MIRStoreModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs the bridge as the host does, on the fixtures under src/test/resources, and finds what it built.
 */
final class ImportTestSupport
{
	private ImportTestSupport()
	{
	}

	static String resource(final String name)
	{
		try
		{
			// The name is resolved from the class path root.
			return new File(ImportTestSupport.class.getResource("/" + name).toURI()).getPath();
		}
		catch (final URISyntaxException e)
		{
			throw new IllegalStateException(e);
		}
	}

	// options: "Option id=value" pairs, as the host takes them
	static MIRStoreModel importModel(final String fixture, final String... options) throws MIRException
	{
		final Map<String, String> values = new HashMap<String, String>();
		values.put("File", resource(fixture));
		for (final String option : options)
		{
			// The pair is split at the first '=', so a value may itself contain '='. A later pair
			// with the same id replaces an earlier one, "File" included.
			values.put(option.substring(0, option.indexOf('=')), option.substring(option.indexOf('=') + 1));
		}
		return new MIRCognosRnFrameworkManager1Import().importModel(values);
	}

	// What the import logs, with the model it gives
	static String importLog(final String fixture, final String... options) throws MIRException
	{
		final PrintStream err = System.err;
		final ByteArrayOutputStream log = new ByteArrayOutputStream();
		// Autoflush puts each write in the buffer. The finally block restores System.err even when
		// the import throws, and in that case no log is returned.
		System.setErr(new PrintStream(log, true));
		try
		{
			importModel(fixture, options);
		}
		finally
		{
			System.setErr(err);
		}
		return log.toString();
	}

	// The design package at a path of names from the model
	static MIRDesignPackage pkg(final MIRStoreModel model, final String... path)
	{
		MIRDesignPackage designPackage = null;
		for (final MIRDesignPackage top : model.getDesignPackages())
		{
			// Top-level packages are matched by exact name; if two share a name, the last one
			// wins.
			if (top.getName().equals(path[0]))
			{
				designPackage = top;
			}
		}
		// The walk stops at the first missing step, and assertNotNull then reports the whole path.
		for (int i = 1; (i < path.length) && (designPackage != null); i++)
		{
			designPackage = (MIRDesignPackage) designPackage.getNamespaceElement(path[i]);
		}
		assertNotNull(String.join("/", path), designPackage);
		return designPackage;
	}

	@SuppressWarnings("unchecked")
	static <T extends MIRClassifier> T classifier(final MIRDesignPackage designPackage, final String name)
	{
		// The cast is unchecked, so a wrong element type only fails where the caller uses the
		// result.
		final T classifier = (T) designPackage.getNamespaceElement(name);
		assertNotNull(name, classifier);
		return classifier;
	}

	static MIRFeature feature(final MIRClassifier classifier, final String name)
	{
		final MIRFeature feature = classifier.getFeature(name);
		assertNotNull(classifier.getName() + "." + name, feature);
		return feature;
	}

	static MIRClassifierMap classifierMap(final MIRClassifier classifier)
	{
		// Only the first classifier map is checked.
		final MIRClassifierMap map = classifier.getClassifierMaps().first();
		assertNotNull(classifier.getName() + " map", map);
		return map;
	}

	// The map whose destination is the feature
	static MIRFeatureMap featureMap(final MIRFeature feature)
	{
		final MIRFeatureMap map = feature.getDestinationOfFeatureMap();
		assertNotNull(feature.getName() + " map", map);
		return map;
	}

	// "Classifier.feature" for a feature, the name for anything else
	static List<String> names(final Collection<? extends MIRElement> elements)
	{
		final List<String> names = new ArrayList<String>();
		for (final MIRElement element : elements)
		{
			// A feature with no classifier is named by its bare name.
			final boolean isFeature = (element instanceof MIRFeature) && (((MIRFeature) element).getClassifier() != null);
			names.add(isFeature ? ((MIRFeature) element).getClassifier().getName() + "." + element.getName() : element.getName());
		}
		return names;
	}
}
