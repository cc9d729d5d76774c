package MITI.literals;

import MITI.util.text.TextLiteralCollection;

/**
 * Holds the user-visible texts of this import bridge: parameter names, descriptions, enumeration
 * choices and defaults (BP_ constants), and log messages (COG_I_ constants). Each constant pairs a
 * lowercase identifier with its text. Numbered placeholders such as {0} and {1} stand for
 * caller-supplied arguments, so keep their numbers when rewording a message. Keep ${...} tokens
 * exactly as written.
 */
public class CognosRnFrameworkManager1ImportLiterals extends TextLiteralCollection
{
	/**
	 * Private, so COLLECTION is the only instance. Callers use the static constants or get.
	 */
	private CognosRnFrameworkManager1ImportLiterals()
	{
		// The collection name is the class name without its Literals suffix.
		super("CognosRnFrameworkManager1Import");
	}

	/**
	 * Static fields initialize in textual order, so COLLECTION must stay above every TextLiteral
	 * constant. Each constant passes it to its constructor and would receive null if this line
	 * moved below them.
	 */
	private static TextLiteralCollection COLLECTION = new CognosRnFrameworkManager1ImportLiterals();

  /**
   *<p>    The bridge imports Cognos ReportNet Framework manager models in XML format.
  </p>   <p>
  REQUIREMENTS
  n/a
  </p>   <p>
  FREQUENTLY ASKED QUESTIONS
  n/a
  </p>   <p>
  LIMITATIONS
  Refer to the current general known limitations bundled in Documentation/ReadMe/MIMBKnownLimitations.html
  </p>   <p>
  Cognos expressions may use a cognos proprietary macro language, the syntax of this language is not supported (parsed). Therefore lineage might be incomplete if any such macros are used.
  </p>   <p>
  SUPPORT
  Provide a trouble shooting package with debug log. Debug log can be set in the UI or in conf/conf.properties with MIR_LOG_LEVEL=6
  </p>
   */
  public static final TextLiteral BRIDGE_SPEC_COGNOSRNFRAMEWORKMANAGER1_IMPORT_DESCRIPTION = new TextLiteral(COLLECTION, "bridge_spec_cognosrnframeworkmanager1_import_description", "The bridge imports Cognos ReportNet Framework manager models in XML format.\n\nREQUIREMENTS\nn/a\n\nFREQUENTLY ASKED QUESTIONS\nn/a\n\nLIMITATIONS\nRefer to the current general known limitations at http://vendor.example/Products/KnownLimitations.html or bundled in Documentation/ReadMe/MIMBKnownLimitations.html\n\nCognos expressions may use a cognos proprietary macro language, the syntax of this language is not supported (parsed). Therefore lineage might be incomplete if any such macros are used.\n\nSUPPORT\nProvide a trouble shooting package with debug log. Debug log can be set in the UI or in conf/conf.properties with MIR_LOG_LEVEL=6");

  /**
   *<p>    File
   *</p>
   */
  public static final TextLiteral BP_FILE_NAME = new TextLiteral(COLLECTION, "bp_file_name", "File");

  /**
   *<p>    The bridge uses the native XML file from IBM Cognos Framework Manager:
  </p>   <p>
  Use the ellipsis button (...) to navigate to the project's directory you want to import and select the file 'model.xml'.
  </p>
   */
  public static final TextLiteral BP_FILE_DESC = new TextLiteral(COLLECTION, "bp_file_desc", "The bridge uses the native XML file from IBM Cognos Framework Manager:\n\nUse the ellipsis button (...) to navigate to the project's directory you want to import and select the file 'model.xml'.");

  /**
   *<p>    
   *</p>
   */
  public static final TextLiteral BP_FILE_DEFAULT = new TextLiteral(COLLECTION, "bp_file_default", "");

  /**
   *<p>    Folder representation
   *</p>
   */
  public static final TextLiteral BP_FOLDER_REPRESENTATION_NAME = new TextLiteral(COLLECTION, "bp_folder_representation_name", "Folder representation");

  /**
   *<p>    Select how folders from IBM Cognos Framework Manager should be represented.
   *  
   *'Ignore'
   *Folders are ignored
   *  
   *'Flat'
   *Folders are represented as Diagrams. Their hierarchy is not preserved
   *  
   *'Hierarchical'
   *Folders are represented as Diagrams and their hierarchy is preserved
   *</p>
   */
  public static final TextLiteral BP_FOLDER_REPRESENTATION_DESC = new TextLiteral(COLLECTION, "bp_folder_representation_desc", "Select how folders from IBM Cognos Framework Manager should be represented.\n'Ignore'\nFolders are ignored\n\n'Flat'\nFolders are represented as Diagrams. Their hierarchy is not preserved\n\n'Hierarchical'\nFolders are represented as Diagrams and their hierarchy is preserved");

  /**
   *<p>    Ignore
   *</p>
   */
  public static final TextLiteral BP_FOLDER_REPRESENTATION_ENUM_IGNORE = new TextLiteral(COLLECTION, "bp_folder_representation_enum_ignore", "Ignore");

  /**
   *<p>    Flat
   *</p>
   */
  public static final TextLiteral BP_FOLDER_REPRESENTATION_ENUM_FLAT = new TextLiteral(COLLECTION, "bp_folder_representation_enum_flat", "Flat");

  /**
   *<p>    Hierarchical
   *</p>
   */
  public static final TextLiteral BP_FOLDER_REPRESENTATION_ENUM_HIERARCHICAL = new TextLiteral(COLLECTION, "bp_folder_representation_enum_hierarchical", "Hierarchical");

  /**
   *<p>    Package representation
   *</p>
   */
  public static final TextLiteral BP_PACKAGE_REPRESENTATION_NAME = new TextLiteral(COLLECTION, "bp_package_representation_name", "Package representation");

  /**
   *<p>    Select how the packages from IBM Cognos Framework Manager should be represented.
   *  
   *'Ignore'
   *Ignore subject areas.
   *  
   *'Subject Areas'
   *Represent packages as subject areas.
   *</p>
   */
  public static final TextLiteral BP_PACKAGE_REPRESENTATION_DESC = new TextLiteral(COLLECTION, "bp_package_representation_desc", "Select how the packages from IBM Cognos Framework Manager should be represented.\n'Ignore'\nIgnore subject areas.\n\n'Subject Areas'\nRepresent packages as subject areas.");

  /**
   *<p>    Ignore
   *</p>
   */
  public static final TextLiteral BP_PACKAGE_REPRESENTATION_ENUM_IGNORE = new TextLiteral(COLLECTION, "bp_package_representation_enum_ignore", "Ignore");

  /**
   *<p>    Subject Areas
   *</p>
   */
  public static final TextLiteral BP_PACKAGE_REPRESENTATION_ENUM_SUBJECT_AREAS = new TextLiteral(COLLECTION, "bp_package_representation_enum_subject_areas", "Subject Areas");

  /**
   *<p>    Tables design level
   *</p>
   */
  public static final TextLiteral BP_TABLES_DESIGN_LEVEL_NAME = new TextLiteral(COLLECTION, "bp_tables_design_level_name", "Tables design level");

  /**
   *<p>    This option controls the design level of the imported tables. It is particularly relevant when exporting metadata to a target tool which supports two views of the model: a logical view and a physical view. Some Data Modeling tools support this concept, where you can decide if a table appears both as a physical table and as a logical entity. Some Business Intelligence tools also support this concept, where you can decide if a table appears both in the physical model and in the business view of the model.
   *'Logical and physical'
   *The tables will appear both in the logical view and in the physical view of the model.
   *  
   *'Physical'
   *The tables will appear only in the physical view of the model.
   *</p>
   */
  public static final TextLiteral BP_TABLES_DESIGN_LEVEL_DESC = new TextLiteral(COLLECTION, "bp_tables_design_level_desc", "This option controls the design level of the imported tables. It is particularly relevant when exporting metadata to a target tool which supports two views of the model: a logical view and a physical view. Some Data Modeling tools support this concept, where you can decide if a table appears both as a physical table and as a logical entity. Some Business Intelligence tools also support this concept, where you can decide if a table appears both in the physical model and in the business view of the model.\n'Logical and physical'\nThe tables will appear both in the logical view and in the physical view of the model.\n\n'Physical'\nThe tables will appear only in the physical view of the model.");

  /**
   *<p>    Physical
   *</p>
   */
  public static final TextLiteral BP_TABLES_DESIGN_LEVEL_ENUM_PHYSICAL = new TextLiteral(COLLECTION, "bp_tables_design_level_enum_physical", "Physical");

  /**
   *<p>    Logical and physical
   *</p>
   */
  public static final TextLiteral BP_TABLES_DESIGN_LEVEL_ENUM_LOGICAL_AND_PHYSICAL = new TextLiteral(COLLECTION, "bp_tables_design_level_enum_logical_and_physical", "Logical and physical");

  /**
   *<p>    Ignore usage property
   *</p>
   */
  public static final TextLiteral BP_IGNORE_USAGE_PROPERTY_NAME = new TextLiteral(COLLECTION, "bp_ignore_usage_property_name", "Ignore usage property");

  /**
   *<p>    Specify whether the usage property of a queryItem should be used.
   *  
   *'True'
   *QueryItem of usage attribute will be represented as a dimension attribute, and a queryItem of usage fact will be represented as a measure.
   *  
   *'False'
   *Ignore query items.
   *</p>
   */
  public static final TextLiteral BP_IGNORE_USAGE_PROPERTY_DESC = new TextLiteral(COLLECTION, "bp_ignore_usage_property_desc", "Specify whether the usage property of a queryItem should be used.\n\n'True'\nQueryItem of usage attribute will be represented as a dimension attribute, and a queryItem of usage fact will be represented as a measure.\n\n'False'\nIgnore query items.");

  /**
   *<p>    Macro values file
   *</p>
   */
  public static final TextLiteral BP_MACRO_VALUES_FILE_NAME = new TextLiteral(COLLECTION, "bp_macro_values_file_name", "Macro values file");

  /**
   *<p>    File defining list of macro replacement values:
   *macro1=value1
   *macro2=value2
   *...
   *macroN=valueN
   *  
   *For example:
   *$machine=localhost
   *$runLocale=en
   *sq($runLocale)='en'
   *dq('Column ' + $runLocale)="Column en"
   *$Language_lookup{$runLocale}=EN
   *prompt('CountryName')=France
   *'[NAMESPACE].[QUERYSUBJECT].[QUERYITEM_'+$Language_lookup{$runLocale}+']'=[NAMESPACE].[QUERYSUBJECT].[QUERYITEM_EN]
   *  
   *FrameworkManager models may use macros to parameterize SQL statements. 
   *The macros may contain dynamic prompts, which are only defined at runtime. 
   *In such cases, the ${BridgeLib.import_bridge_name} will print warnings in the log that it could not determine the value of a macro and will simply leave that macro without any substitution in the resulting model. 
   *In order to determine the correct macro substitution values, the ${BridgeLib.import_bridge_name} reads a macro values file with the macro and the correct value to substitute.
   *</p>
   */
  public static final TextLiteral BP_MACRO_VALUES_FILE_DESC = new TextLiteral(COLLECTION, "bp_macro_values_file_desc", "File defining list of macro replacement values:\nmacro1=value1\nmacro2=value2\n...\nmacroN=valueN\n\nFor example:\n$machine=localhost\n$runLocale=en\nsq($runLocale)='en'\ndq('Column ' + $runLocale)=\"Column en\"\n$Language_lookup{$runLocale}=EN\nprompt('CountryName')=France\n'[NAMESPACE].[QUERYSUBJECT].[QUERYITEM_'+$Language_lookup{$runLocale}+']'=[NAMESPACE].[QUERYSUBJECT].[QUERYITEM_EN]\n\nFrameworkManager models may use macros to parameterize SQL statements. \nThe macros may contain dynamic prompts, which are only defined at runtime. \nIn such cases, the ${BridgeLib.import_bridge_name} will print warnings in the log that it could not determine the value of a macro and will simply leave that macro without any substitution in the resulting model. \nIn order to determine the correct macro substitution values, the ${BridgeLib.import_bridge_name} reads a macro values file with the macro and the correct value to substitute.");

  /**
   *<p>    
   *</p>
   */
  public static final TextLiteral BP_MACRO_VALUES_FILE_DEFAULT = new TextLiteral(COLLECTION, "bp_macro_values_file_default", "");

  /**
   *<p>    Miscellaneous
   *</p>
   */
  public static final TextLiteral BP_MISCELLANEOUS_NAME = new TextLiteral(COLLECTION, "bp_miscellaneous_name", "Miscellaneous");

  /**
   *<p>    ${BridgeLib.bp_misc_common_import_options}
   *  
   *IBM COGNOS FRAMEWORKMANAGER OPTIONS
   *</p>
   */
  public static final TextLiteral BP_MISCELLANEOUS_DESC = new TextLiteral(COLLECTION, "bp_miscellaneous_desc", "${BridgeLib.bp_misc_common_import_options}\n\nIBM COGNOS FRAMEWORKMANAGER OPTIONS");

  /**
   *<p>    
   *</p>
   */
  public static final TextLiteral BP_MISCELLANEOUS_DEFAULT = new TextLiteral(COLLECTION, "bp_miscellaneous_default", "");

  /**
   *<p>    {0} : Skipping the unknown tag '{1}'
   *</p>
   */
  public static final TextLiteral COG_I_UNKNOWN_TAG = new TextLiteral(COLLECTION, "cog_i_unknown_tag", "{0} : Skipping the unknown tag '{1}'");

  /**
   *<p>    The object on the stack was expected to be of type '{0}' and found '{1}'.
   *</p>
   */
  public static final TextLiteral COG_I_BAD_OBJECT_ON_STACK = new TextLiteral(COLLECTION, "cog_i_bad_object_on_stack", "The object on the stack was expected to be of type '{0}' and found '{1}'.");

  /**
   *<p>    Post processing the imported model...
   *</p>
   */
  public static final TextLiteral COG_I_POST_PROCESSING = new TextLiteral(COLLECTION, "cog_i_post_processing", "Post processing the imported model...");

  /**
   *<p>    The tag '{0}' is unsupported in the context '{1}'
   *</p>
   */
  public static final TextLiteral COG_I_UNSUPPORTED_CONTEXT = new TextLiteral(COLLECTION, "cog_i_unsupported_context", "The tag '{0}' is unsupported in the context '{1}'");

  /**
   *<p>    Target database detected as '{0}'
   *</p>
   */
  public static final TextLiteral COG_I_DATABASE_DETECTED = new TextLiteral(COLLECTION, "cog_i_database_detected", "Target database detected as '{0}'");

  /**
   *<p>    Detected multiple locales: {0}.
   *</p>
   */
  public static final TextLiteral COG_I_MULTIPLE_LOCALES = new TextLiteral(COLLECTION, "cog_i_multiple_locales", "Detected multiple locales: {0}.");

  /**
   *<p>    Importing according to default locale '{0}'.
   *</p>
   */
  public static final TextLiteral COG_I_DEFAULT_LOCALE = new TextLiteral(COLLECTION, "cog_i_default_locale", "Importing according to default locale '{0}'.");

  /**
   *<p>    Detected macro: {0}
   *</p>
   */
  public static final TextLiteral COG_I_DETECTED_MACRO = new TextLiteral(COLLECTION, "cog_i_detected_macro", "Detected macro: {0}");

  /**
   *  This method returns the literal associated with the specified key.
   *
   *  @param  pKey  Literal key
   *  @return       Associated literal
   */
  public static final TextLiteral get(String pKey)
  {
    // Keys take the form of the lowercase identifiers passed to the constants above, such as
    // "cog_i_unknown_tag". The result for an unknown key is whatever getLiteral returns.
    return COLLECTION.getLiteral(pKey);
  }
}
