/*
 * Checks that the model file can be read, turns the option values into the settings the SAX
 * handler takes, and parses the file into a new model whose first design package is "Data
 * Sources". Every option goes through getOption, so an absent key takes that option's default. The
 * handler receives the model, that package, the settings and a logger, and fills the model while
 * the parser reads the file. processStream runs only after a parse that did not throw. Parse and
 * configuration errors come back to the caller as a MIRException through toMIRException.
 */
package MITI.bridges.cognos.FrameworkManager.Import;

import MITI.MIRException;
import MITI.bridges.cognos.FrameworkManager.Import.parser.MIRSaxHandler;
import MITI.bridges.cognos.common.MacroProcessor;
import MITI.bridges.datatypelib.MIRDataTypeConverter;
import MITI.messages.MIRCognosRnFrameworkManager1.MBI_CFM1;
import MITI.messages.MIRModelBridge.MBCM;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRStoreModel;
import MITI.util.log.MIRLogger;
import MITI.util.text.BridgeOptionLiteral;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;

/**
 * The import bridge the host calls: reads a Framework Manager model file into a new model.
 */
public class MIRCognosRnFrameworkManager1Import
{
	// Design levels of the tables created for the data sources
	private static final byte DESIGN_LEVEL_LOGICAL_AND_PHYSICAL = 0;
	private static final byte DESIGN_LEVEL_PHYSICAL = 2;

	/**
	 * @param options
	 *            Option values keyed by option id (MBI_CFM1.BP_*); a missing option takes its default
	 */
	public MIRStoreModel importModel(final Map<String, String> options) throws MIRException
	{
		final String fileName = getOption(options, MBI_CFM1.BP_FILE);
		final File file = new File(fileName);
		// A missing path, a directory and an unreadable file all fail here with the same message,
		// before any other option is read. The failures test expects this exact text for
		// 'missing.xml'.
		if (fileName.isEmpty() || !file.isFile() || !file.canRead())
		{
			throw new MIRException("Cannot read the model file '" + fileName + "'.");
		}

		final String folders = getOption(options, MBI_CFM1.BP_FOLDER_REPRESENTATION);
		// Any value other than the flat or hierarchical id leaves 0.
		int importFolders = 0;
		if (folders.equals(MBI_CFM1.BP_FOLDER_REPRESENTATION_ENUM_FLAT.getId()))
		{
			importFolders = 1;
		}
		else if (folders.equals(MBI_CFM1.BP_FOLDER_REPRESENTATION_ENUM_HIERARCHICAL.getId()))
		{
			importFolders = 2;
		}
		// Only the physical id selects level 2, and any other text gives 0. The tests expect level
		// 2 when the option is absent.
		final byte tableDesignLevel = getOption(options, MBI_CFM1.BP_TABLES_DESIGN_LEVEL).equals(MBI_CFM1.BP_TABLES_DESIGN_LEVEL_ENUM_PHYSICAL.getId())
				? DESIGN_LEVEL_PHYSICAL : DESIGN_LEVEL_LOGICAL_AND_PHYSICAL;
		// This is compared without case, so "TRUE" also matches. Any other value keeps the usage
		// property in use.
		final boolean ignoreUsage = getOption(options, MBI_CFM1.BP_IGNORE_USAGE_PROPERTY).equalsIgnoreCase(MBCM.BOOLEAN_ENUM_VALUE_TRUE.getId());
		// The macro values file is read before the model exists, so a bad macro file fails the
		// import before parsing starts.
		final MacroProcessor macroProcessor = new MacroProcessor(getOption(options, MBI_CFM1.BP_MACRO_VALUES_FILE));

		final MIRStoreModel model = new MIRStoreModel();
		final MIRDesignPackage dataSources = new MIRDesignPackage();
		dataSources.setName("Data Sources");
		// The package is created before parsing so that the handler has a place for the data
		// source tables; the tests look for them under "Data Sources".
		model.addDesignPackageUniqueName(dataSources, '_');

		final MIRSaxHandler handler = new MIRSaxHandler(model, dataSources, new MIRDataTypeConverter(), macroProcessor, importFolders,
				getOption(options, MBI_CFM1.BP_PACKAGE_REPRESENTATION), tableDesignLevel, ignoreUsage, MIRLogger.getLogger());
		try
		{
			SAXParserFactory.newInstance().newSAXParser().parse(file, handler);
		}
		catch (final SAXException | IOException | ParserConfigurationException e)
		{
			// A MIRException thrown inside a tag handler arrives here wrapped. The caller gets it
			// back with its own message, as failures checks for bad-model.xml.
			throw toMIRException(e);
		}
		handler.processStream();
		return model;
	}

	private static String getOption(final Map<String, String> options, final BridgeOptionLiteral option)
	{
		final String value = options.get(option.getId());
		// Only a null value falls back to the default, so a key present with an empty string keeps
		// the empty string.
		return (value != null) ? value : option.getDefaultValue();
	}

	// A MIRException raised in a tag handler comes wrapped by reflection and SAX: give it back as it was
	private static MIRException toMIRException(final Exception exception)
	{
		Throwable cause = exception;
		// The loop stops at the first MIRException or at the end of the cause chain.
		while (!(cause instanceof MIRException) && (cause.getCause() != null))
		{
			cause = cause.getCause();
		}
		// With no MIRException in the chain, the message of the innermost cause is used, and
		// String.valueOf turns a null message into "null".
		return (cause instanceof MIRException) ? (MIRException) cause : new MIRException(String.valueOf(cause.getMessage()));
	}
}
