/*
 * Declares, in one class, the English UI texts and messages for an export bridge. The bridge
 * parameters get names, descriptions, defaults and option labels. A single private instance,
 * COLLECTION, is built first. Each public static final field is then assigned in the static block,
 * as a TextLiteral given that instance, a lower-case key and its English text. Callers either read
 * a field directly or look one up by key through get, which hands the key to
 * COLLECTION.getLiteral. Both ways of reaching a literal trigger class initialization first, so
 * the fields and COLLECTION are set before any caller sees them.
 */
package MITI.literals;

import MITI.util.text.TextLiteralCollection;

/**
 * Subclasses TextLiteralCollection only to fix the collection name and attach one set of literals.
 * All behaviour beyond field access, such as key lookup, lives in the superclass.
 */
public class CognosRnFrameworkManager1ExportLiterals extends TextLiteralCollection {
	
    /**
     * Private, so the only instance is the one created for COLLECTION. Outside code cannot start a
     * second collection under the same name.
     */
    private CognosRnFrameworkManager1ExportLiterals( ) {
        // The string passed to super is this collection's name. It is kept apart from the
        // per-literal keys, which all begin with "bp_", "cog_" or "bridge_spec_".
        super("CognosRnFrameworkManager1Export");
    }

    /**
     * Must stay declared above the static block. Java runs static initializers in textual order,
     * so this instance exists before the block passes it to every TextLiteral constructor. If it
     * were moved below the block, each literal would receive null as its collection. The field is
     * not final, but nothing in this class assigns it again.
     */
    private static TextLiteralCollection COLLECTION = new CognosRnFrameworkManager1ExportLiterals();

    /**
     * Holds the long help text for the whole bridge. It is the only key here that starts with
     * "bridge_spec_".
     */
    public static final TextLiteralCollection.TextLiteral BRIDGE_SPEC_COGNOSRNFRAMEWORKMANAGER1_EXPORT_DESCRIPTION;
	/**
	 * The three literals for the input file parameter follow a pattern reused below. _NAME is the
	 * short label, _DESC is the help text, and _DEFAULT is the preset value. Parameters without a
	 * _DEFAULT field have no preset value among these literals.
	 */
	public static final TextLiteralCollection.TextLiteral BP_FILE_NAME;
	public static final TextLiteralCollection.TextLiteral BP_FILE_DESC;
	public static final TextLiteralCollection.TextLiteral BP_FILE_DEFAULT;
	/**
	 * These three-way choices use one _ENUM_ field per choice label, in addition to the
	 * parameter's name and description.
	 */
	public static final TextLiteralCollection.TextLiteral BP_LOGICAL_PHYSICAL_REPRESENTATION_NAME;
	public static final TextLiteralCollection.TextLiteral BP_LOGICAL_PHYSICAL_REPRESENTATION_DESC;
	public static final TextLiteralCollection.TextLiteral BP_LOGICAL_PHYSICAL_REPRESENTATION_ENUM_INTEGRATED;
	public static final TextLiteralCollection.TextLiteral BP_LOGICAL_PHYSICAL_REPRESENTATION_ENUM_SEPARATED;
	public static final TextLiteralCollection.TextLiteral BP_LOGICAL_PHYSICAL_REPRESENTATION_ENUM_SEPARATED__VERBOSE_;
	/**
	 * Declares four choice labels for diagram handling: none, namespaces, packages or both.
	 */
	public static final TextLiteralCollection.TextLiteral BP_DIAGRAM_REPRESENTATION_NAME;
	public static final TextLiteralCollection.TextLiteral BP_DIAGRAM_REPRESENTATION_DESC;
	public static final TextLiteralCollection.TextLiteral BP_DIAGRAM_REPRESENTATION_ENUM_NONE;
	public static final TextLiteralCollection.TextLiteral BP_DIAGRAM_REPRESENTATION_ENUM_AS_NAMESPACES;
	public static final TextLiteralCollection.TextLiteral BP_DIAGRAM_REPRESENTATION_ENUM_AS_PACKAGES;
	public static final TextLiteralCollection.TextLiteral BP_DIAGRAM_REPRESENTATION_ENUM_BOTH;
	/**
	 * Declares four choice labels for how package hierarchy is kept: none, logical, physical or
	 * both.
	 */
	public static final TextLiteralCollection.TextLiteral BP_NAMESPACE_HIERARCHY_NAME;
	public static final TextLiteralCollection.TextLiteral BP_NAMESPACE_HIERARCHY_DESC;
	public static final TextLiteralCollection.TextLiteral BP_NAMESPACE_HIERARCHY_ENUM_NONE;
	public static final TextLiteralCollection.TextLiteral BP_NAMESPACE_HIERARCHY_ENUM_LOGICAL_LEVEL_ONLY;
	public static final TextLiteralCollection.TextLiteral BP_NAMESPACE_HIERARCHY_ENUM_PHYSICAL_LEVEL_ONLY;
	public static final TextLiteralCollection.TextLiteral BP_NAMESPACE_HIERARCHY_ENUM_BOTH;
	/**
	 * This parameter has two choices, while the attributes parameter below has three, adding a
	 * drop choice.
	 */
	public static final TextLiteralCollection.TextLiteral BP_LOGICAL_ONLY_CLASSES_NAME;
	public static final TextLiteralCollection.TextLiteral BP_LOGICAL_ONLY_CLASSES_DESC;
	public static final TextLiteralCollection.TextLiteral BP_LOGICAL_ONLY_CLASSES_ENUM_IGNORE;
	public static final TextLiteralCollection.TextLiteral BP_LOGICAL_ONLY_CLASSES_ENUM_SHOW;
	/**
	 * The three attribute choices are Drop, Ignore and Show. Their Ignore and Show texts repeat
	 * the class parameter's labels but use separate keys, so the two sets can be renamed
	 * independently.
	 */
	public static final TextLiteralCollection.TextLiteral BP_LOGICAL_ONLY_ATTRIBUTES_NAME;
	public static final TextLiteralCollection.TextLiteral BP_LOGICAL_ONLY_ATTRIBUTES_DESC;
	public static final TextLiteralCollection.TextLiteral BP_LOGICAL_ONLY_ATTRIBUTES_ENUM_DROP;
	public static final TextLiteralCollection.TextLiteral BP_LOGICAL_ONLY_ATTRIBUTES_ENUM_IGNORE;
	public static final TextLiteralCollection.TextLiteral BP_LOGICAL_ONLY_ATTRIBUTES_ENUM_SHOW;
	/**
	 * Has a name and description only, with no _ENUM_ or _DEFAULT field. Any on/off handling for
	 * this parameter comes from elsewhere.
	 */
	public static final TextLiteralCollection.TextLiteral BP_CREATE_CUBES_NAME;
	public static final TextLiteralCollection.TextLiteral BP_CREATE_CUBES_DESC;
	/**
	 * Like the cubes parameter, this has only a name and a description.
	 */
	public static final TextLiteralCollection.TextLiteral BP_POPULATE_SCREENTIP_NAME;
	public static final TextLiteralCollection.TextLiteral BP_POPULATE_SCREENTIP_DESC;
	/**
	 * Free-text parameter with a _DEFAULT literal and no choice list.
	 */
	public static final TextLiteralCollection.TextLiteral BP_DATASOURCE_NAME_NAME;
	public static final TextLiteralCollection.TextLiteral BP_DATASOURCE_NAME_DESC;
	public static final TextLiteralCollection.TextLiteral BP_DATASOURCE_NAME_DEFAULT;
	/**
	 * Declares the target database parameter: one Auto Detect choice (53) followed by twenty short
	 * codes (54 to 73). Every code's display text is its key suffix in upper case.
	 */
	public static final TextLiteralCollection.TextLiteral BP_TARGET_DATABASE_NAME;
	public static final TextLiteralCollection.TextLiteral BP_TARGET_DATABASE_DESC;
	public static final TextLiteralCollection.TextLiteral BP_TARGET_DATABASE_ENUM_AUTO_DETECT;
	public static final TextLiteralCollection.TextLiteral BP_TARGET_DATABASE_ENUM_CT;
	public static final TextLiteralCollection.TextLiteral BP_TARGET_DATABASE_ENUM_D2;
	public static final TextLiteralCollection.TextLiteral BP_TARGET_DATABASE_ENUM_DB;
	public static final TextLiteralCollection.TextLiteral BP_TARGET_DATABASE_ENUM_IB;
	public static final TextLiteralCollection.TextLiteral BP_TARGET_DATABASE_ENUM_IF;
	public static final TextLiteralCollection.TextLiteral BP_TARGET_DATABASE_ENUM_IG;
	public static final TextLiteralCollection.TextLiteral BP_TARGET_DATABASE_ENUM_MS;
	public static final TextLiteralCollection.TextLiteral BP_TARGET_DATABASE_ENUM_OL;
	public static final TextLiteralCollection.TextLiteral BP_TARGET_DATABASE_ENUM_O6;
	public static final TextLiteralCollection.TextLiteral BP_TARGET_DATABASE_ENUM_OD;
	public static final TextLiteralCollection.TextLiteral BP_TARGET_DATABASE_ENUM_OR;
	public static final TextLiteralCollection.TextLiteral BP_TARGET_DATABASE_ENUM_RB;
	public static final TextLiteralCollection.TextLiteral BP_TARGET_DATABASE_ENUM_SB;
	public static final TextLiteralCollection.TextLiteral BP_TARGET_DATABASE_ENUM_S4;
	public static final TextLiteralCollection.TextLiteral BP_TARGET_DATABASE_ENUM_SD;
	public static final TextLiteralCollection.TextLiteral BP_TARGET_DATABASE_ENUM_SS;
	public static final TextLiteralCollection.TextLiteral BP_TARGET_DATABASE_ENUM_ST;
	public static final TextLiteralCollection.TextLiteral BP_TARGET_DATABASE_ENUM_SY;
	public static final TextLiteralCollection.TextLiteral BP_TARGET_DATABASE_ENUM_TD;
	public static final TextLiteralCollection.TextLiteral BP_TARGET_DATABASE_ENUM_DMS;
	/**
	 * Declares the locale parameter: a name, a description, then ninety-four choice fields from CS
	 * down to ZH_TW. Each choice is either a bare language or a language joined with a region.
	 */
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_NAME;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_DESC;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_CS;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_CS_CZ;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_DA;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_DA_DK;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_DE;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_DE_AT;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_DE_CH;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_DE_DE;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_DE_LU;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_EL;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_EL_GR;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_EN;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_EN_AU;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_EN_BE;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_EN_BW;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_EN_CA;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_EN_GB;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_EN_HK;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_EN_IE;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_EN_IN;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_EN_NZ;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_EN_PH;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_EN_SG;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_EN_US;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_EN_ZA;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_EN_ZW;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_ES;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_ES_AR;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_ES_BO;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_ES_CL;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_ES_CO;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_ES_CR;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_ES_DO;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_ES_EC;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_ES_ES;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_ES_GT;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_ES_HN;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_ES_MX;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_ES_NI;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_ES_PA;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_ES_PE;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_ES_PR;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_ES_PY;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_ES_SV;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_ES_US;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_ES_UY;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_ES_VE;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_FI;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_FI_FI;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_FR;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_FR_BE;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_FR_CA;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_FR_CH;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_FR_FR;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_FR_LU;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_HI;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_HI_IN;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_HU;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_HU_HU;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_IT;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_IT_CH;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_IT_IT;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_JA;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_JA_JP;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_KO;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_KO_KR;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_NL;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_NL_BE;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_NL_NL;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_NO;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_NO_NO;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_PL;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_PL_PL;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_PT;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_PT_BR;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_PT_PT;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_RO;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_RO_RO;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_RU;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_RU_RU;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_RU_UA;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_SK;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_SK_SK;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_SV;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_SV_FI;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_SV_SE;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_TR;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_TR_TR;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_ZH;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_ZH_CN;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_ZH_HK;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_ZH_MO;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_ZH_SG;
	public static final TextLiteralCollection.TextLiteral BP_MODEL_LOCALE_ENUM_ZH_TW;
	/**
	 * Declares three free-text parameters, each with a name, a description and a non-empty
	 * default, for the namespaces that hold the logical information, the physical information and
	 * the subject areas.
	 */
	public static final TextLiteralCollection.TextLiteral BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_LOGICAL_INFORMATION_NAME;
	public static final TextLiteralCollection.TextLiteral BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_LOGICAL_INFORMATION_DESC;
	public static final TextLiteralCollection.TextLiteral BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_LOGICAL_INFORMATION_DEFAULT;
	public static final TextLiteralCollection.TextLiteral BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_PHYSICAL_INFORMATION_NAME;
	public static final TextLiteralCollection.TextLiteral BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_PHYSICAL_INFORMATION_DESC;
	public static final TextLiteralCollection.TextLiteral BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_PHYSICAL_INFORMATION_DEFAULT;
	public static final TextLiteralCollection.TextLiteral BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_SUBJECT_AREAS_NAME;
	public static final TextLiteralCollection.TextLiteral BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_SUBJECT_AREAS_DESC;
	public static final TextLiteralCollection.TextLiteral BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_SUBJECT_AREAS_DEFAULT;
	/**
	 * The six COG_E_ fields are runtime message texts rather than parameter labels. Four of them
	 * contain a {0} token, marking where the caller's single argument goes.
	 */
	public static final TextLiteralCollection.TextLiteral COG_E_UNABLE_TO_OPEN_OUTPUT_FILE;
	public static final TextLiteralCollection.TextLiteral COG_E_EXPORTING;
	public static final TextLiteralCollection.TextLiteral COG_E_TOO_MANY_SUPERTYPES;
	public static final TextLiteralCollection.TextLiteral COG_E_EMPTY_DB_NAME;
	public static final TextLiteralCollection.TextLiteral COG_E_TARGET_DATABASE_DETECTED;
	public static final TextLiteralCollection.TextLiteral COG_E_MULTIPLE_CATALOGS_DETECTED;

    static {

		// Every public static final field above must be assigned exactly once in this block,
		// because Java's definite-assignment rule rejects a missing or repeated assignment at
		// compile time. In each assignment the second argument is the field name in lower case,
		// and the third is the English text. The description text uses \n to split its sections
		// into separate lines.
		BRIDGE_SPEC_COGNOSRNFRAMEWORKMANAGER1_EXPORT_DESCRIPTION =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bridge_spec_cognosrnframeworkmanager1_export_description",
				"This bridge converts a metadata model into an IBM Cognos Framework Manager model.\nREQUIREMENTS\nn/a\n\nFREQUENTLY ASKED QUESTIONS\nn/a\n\nLIMITATIONS\nRefer to the current general known limitations at http://vendor.example/Products/MIMB/MIMBKnownLimitations.html or bundled in Documentation/ReadMe/MIMBKnownLimitations.html\n\nSUPPORT\nProvide a trouble shooting package with debug log. Debug log can be set in the UI or in conf/conf.properties with MIR_LOG_LEVEL=6");


		// Short label for the input file parameter, paired with the help text at 198 and the
		// default at 203.
		BP_FILE_NAME =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_file_name",
				"File");


		// The help text embeds numbered steps with \n breaks, so whatever displays it must keep
		// the line breaks for the list to read correctly.
		BP_FILE_DESC =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_file_desc",
				"The bridge uses the native XML file from IBM Cognos Framework Manager:\n1. Create a new project in IBM Cognos Framework Manager.\n2. Navigate to the project's directory and export in the 'model.xml' file.");


    	// Written on one line rather than three, but built the same way: collection, key, text.
    	BP_FILE_DEFAULT = new TextLiteralCollection.TextLiteral( COLLECTION, "bp_file_default", "");


		// Label for the representation parameter. The three choice labels follow at 216, 221 and
		// 226.
		BP_LOGICAL_PHYSICAL_REPRESENTATION_NAME =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_logical_physical_representation_name",
				"Logical/Physical representation");


		// The description quotes each choice by its exact label: 'Integrated', 'Separated' and
		// 'Separated (verbose)'. Renaming a choice text at 216 to 226 means editing these quoted
		// names too, or the help will name options that no longer appear.
		BP_LOGICAL_PHYSICAL_REPRESENTATION_DESC =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_logical_physical_representation_desc",
				"The chosen representation of logical and physical information in IBM Cognos Framework Manager.\n\n'Integrated'\nLogical and physical objects are represented as one object in IBM Cognos Framework Manager.\n\n'Separated'\nLogical and physical objects are represented as two related objects in IBM Cognos Framework Manager.\n\n'Separated (verbose)'\nLogical and physical objects are represented as two distinct objects in IBM Cognos Framework Manager.");


		// The key suffix follows the field name, so "Integrated" is stored under
		// "bp_logical_physical_representation_enum_integrated".
		BP_LOGICAL_PHYSICAL_REPRESENTATION_ENUM_INTEGRATED =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_logical_physical_representation_enum_integrated",
				"Integrated");


		BP_LOGICAL_PHYSICAL_REPRESENTATION_ENUM_SEPARATED =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_logical_physical_representation_enum_separated",
				"Separated");


		// The double underscore and the trailing underscore in both field and key stand for the
		// space and parentheses in "Separated (verbose)". The key is still the lower-case field
		// name.
		BP_LOGICAL_PHYSICAL_REPRESENTATION_ENUM_SEPARATED__VERBOSE_ =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_logical_physical_representation_enum_separated__verbose_",
				"Separated (verbose)");


		// Label for the diagram parameter. Its four choices are assigned from 241 to 256.
		BP_DIAGRAM_REPRESENTATION_NAME =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_diagram_representation_name",
				"Diagram representation");


		// The description quotes 'None', 'As Namespaces', 'As Packages' and 'Both', the same texts
		// given to the choices at 241 to 256, so edits must be made in both places.
		BP_DIAGRAM_REPRESENTATION_DESC =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_diagram_representation_desc",
				"The chosen representation of Diagrams in IBM Cognos Framework Manager.\n\n'None'\nDiagrams are ignored.\n\n'As Namespaces'\nDiagrams are represented as Namespaces only to IBM Cognos Framework Manager.\n\n'As Packages'\nDiagrams are represented as Packages only to IBM Cognos Framework Manager.\n\n'Both' - Diagrams are represented both as Namespaces and as Packages to IBM Cognos Framework Manager.");


		// Has the same text, "None", as the namespace hierarchy choice at 271, but a different
		// key. The two labels are separate literals and can be translated apart.
		BP_DIAGRAM_REPRESENTATION_ENUM_NONE =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_diagram_representation_enum_none",
				"None");


		BP_DIAGRAM_REPRESENTATION_ENUM_AS_NAMESPACES =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_diagram_representation_enum_as_namespaces",
				"As Namespaces");


		BP_DIAGRAM_REPRESENTATION_ENUM_AS_PACKAGES =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_diagram_representation_enum_as_packages",
				"As Packages");


		// Has the same text as 286 under a different key, just like the "None" pair.
		BP_DIAGRAM_REPRESENTATION_ENUM_BOTH =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_diagram_representation_enum_both",
				"Both");


		// Label for the namespace hierarchy parameter. Its choices are at 271 to 286.
		BP_NAMESPACE_HIERARCHY_NAME =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_namespace_hierarchy_name",
				"Namespace hierarchy");


		// The four quoted labels in this help text match the choice texts at 271, 276, 281 and 286
		// exactly, including capitalization.
		BP_NAMESPACE_HIERARCHY_DESC =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_namespace_hierarchy_desc",
				"Specify how Packages are represented in IBM Cognos Framework Manager. The CWM/UML (Common Warehouse Metadata/ Unified Modeling Language) notion of package is represented as namespace in IBM Cognos Framework Manager.\n\n'None'\nThe hierarchy of Packages is lost.\n\n'Logical level only'\nThe hierarchy of Packages is kept in the logical Namespace only.\n\n'Physical level only'\nThe hierarchy of Packages is kept in the physical Namespace only.\n\n'Both'\nThe hierarchy of Packages is kept in both the logical and physical Namespaces.");


		BP_NAMESPACE_HIERARCHY_ENUM_NONE =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_namespace_hierarchy_enum_none",
				"None");


		// One of two single-level choices. "Physical level only" at 281 is the other, and "Both"
		// at 286 combines them.
		BP_NAMESPACE_HIERARCHY_ENUM_LOGICAL_LEVEL_ONLY =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_namespace_hierarchy_enum_logical_level_only",
				"Logical level only");


		BP_NAMESPACE_HIERARCHY_ENUM_PHYSICAL_LEVEL_ONLY =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_namespace_hierarchy_enum_physical_level_only",
				"Physical level only");


		BP_NAMESPACE_HIERARCHY_ENUM_BOTH =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_namespace_hierarchy_enum_both",
				"Both");


		// Label for the class parameter. Its two choices follow at 301 and 306.
		BP_LOGICAL_ONLY_CLASSES_NAME =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_logical_only_classes_name",
				"Logical only classes");


		// Quotes 'Ignore' and 'Show', matching the texts at 301 and 306.
		BP_LOGICAL_ONLY_CLASSES_DESC =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_logical_only_classes_desc",
				"Specify whether the logical only Classes should be represented in IBM Cognos Framework Manager.\n\n'Ignore'\nLogical only Classes are ignored.\n\n'Show'\nLogical only Classes are shown along with all their Attributes.");


		BP_LOGICAL_ONLY_CLASSES_ENUM_IGNORE =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_logical_only_classes_enum_ignore",
				"Ignore");


		BP_LOGICAL_ONLY_CLASSES_ENUM_SHOW =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_logical_only_classes_enum_show",
				"Show");


		// Label for the attribute parameter. Its three choices follow at 321 to 331.
		BP_LOGICAL_ONLY_ATTRIBUTES_NAME =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_logical_only_attributes_name",
				"Logical only attributes");


		// The help text quotes 'Drop', 'Ignore' and 'Show', matching 321 to 331, and refers to the
		// class parameter by its label 'Logical only classes' from 291. Its last sentence names
		// Show as the default, yet no _DEFAULT literal is declared for this parameter here.
		BP_LOGICAL_ONLY_ATTRIBUTES_DESC =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_logical_only_attributes_desc",
				"Specify whether the logical only Attributes should be represented in IBM Cognos Framework Manager. Note that this option does not affect logical only Attributes in a logical only Class (see option 'Logical only classes').\n\n'Drop'\nLogical information of a Class is not shown if it contains a logical only Attribute.\n\n'Ignore'\nLogical only Attributes are ignored.\n\n'Show'\nLogical only Attributes are shown.\n\nThe default is to show the logical only Attributes.");


		// This label appears only in the attribute choice set. The class parameter at 301 to 306
		// offers no Drop.
		BP_LOGICAL_ONLY_ATTRIBUTES_ENUM_DROP =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_logical_only_attributes_enum_drop",
				"Drop");


		BP_LOGICAL_ONLY_ATTRIBUTES_ENUM_IGNORE =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_logical_only_attributes_enum_ignore",
				"Ignore");


		BP_LOGICAL_ONLY_ATTRIBUTES_ENUM_SHOW =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_logical_only_attributes_enum_show",
				"Show");


		// Label for the cube parameter. Only this label and the description at 341 exist for it.
		BP_CREATE_CUBES_NAME =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_create_cubes_name",
				"Create cubes");


		// Help text only. The cube structure it describes is built by other code, not by this
		// class.
		BP_CREATE_CUBES_DESC =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_create_cubes_desc",
				"Specify whether the bridge should create cubes in IBM Cognos Framework Manager. The cubes will be represented as a namespace containing all the necessary information from the fact dimension, the dimensions and the joins necessary to build it.");


		// Label for the screentip parameter, paired with the description at 351.
		BP_POPULATE_SCREENTIP_NAME =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_populate_screentip_name",
				"Populate screentip");


		BP_POPULATE_SCREENTIP_DESC =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_populate_screentip_desc",
				"Specify whether the bridge should duplicate the description field into the screenTip field. This option allows to see the description field as a screentip in IBM Cognos Query Studio or IBM Cognos Report Studio.");


		// The doubled "_NAME_NAME" in the field comes from the parameter being called
		// DATASOURCE_NAME, followed by the usual _NAME suffix for its label.
		BP_DATASOURCE_NAME_NAME =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_datasource_name_name",
				"DataSource name");


		BP_DATASOURCE_NAME_DESC =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_datasource_name_desc",
				"The name of the dataSource in Content Manager.");


		// Preset value for the data source parameter, assigned like the file default at 203.
		BP_DATASOURCE_NAME_DEFAULT =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_datasource_name_default", "");


		// Label for the target database parameter. Its choices run from 380 to 480.
		BP_TARGET_DATABASE_NAME =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_target_database_name",
				"Target DataBase");


		// Quotes 'Auto Detect', which must match the choice text at 380 exactly for the help to
		// name a real option.
		BP_TARGET_DATABASE_DESC =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_target_database_desc",
				"Specify the target database type. 'Auto Detect' means that the bridge will try to auto-detect the target database from the source model.");


		// The only target database choice whose text is a phrase rather than a short code.
		BP_TARGET_DATABASE_ENUM_AUTO_DETECT =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_target_database_enum_auto_detect",
				"Auto Detect");


		// First of the twenty code choices. The key suffix "ct" gives both the field name CT and,
		// in upper case, the display text "CT". The same rule holds for every code down to 480.
		BP_TARGET_DATABASE_ENUM_CT =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_target_database_enum_ct",
				"CT");


		BP_TARGET_DATABASE_ENUM_D2 =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_target_database_enum_d2",
				"D2");


		BP_TARGET_DATABASE_ENUM_DB =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_target_database_enum_db",
				"DB");


		BP_TARGET_DATABASE_ENUM_IB =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_target_database_enum_ib",
				"IB");


		BP_TARGET_DATABASE_ENUM_IF =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_target_database_enum_if",
				"IF");


		BP_TARGET_DATABASE_ENUM_IG =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_target_database_enum_ig",
				"IG");


		BP_TARGET_DATABASE_ENUM_MS =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_target_database_enum_ms",
				"MS");


		BP_TARGET_DATABASE_ENUM_OL =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_target_database_enum_ol",
				"OL");


		// The code contains a digit, like D2 at 390 and S4 at 450. The field name, key and text
		// still follow the same upper-case and lower-case rule.
		BP_TARGET_DATABASE_ENUM_O6 =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_target_database_enum_o6",
				"O6");


		BP_TARGET_DATABASE_ENUM_OD =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_target_database_enum_od",
				"OD");


		BP_TARGET_DATABASE_ENUM_OR =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_target_database_enum_or",
				"OR");


		BP_TARGET_DATABASE_ENUM_RB =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_target_database_enum_rb",
				"RB");


		BP_TARGET_DATABASE_ENUM_SB =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_target_database_enum_sb",
				"SB");


		BP_TARGET_DATABASE_ENUM_S4 =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_target_database_enum_s4",
				"S4");


		BP_TARGET_DATABASE_ENUM_SD =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_target_database_enum_sd",
				"SD");


		BP_TARGET_DATABASE_ENUM_SS =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_target_database_enum_ss",
				"SS");


		BP_TARGET_DATABASE_ENUM_ST =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_target_database_enum_st",
				"ST");


		BP_TARGET_DATABASE_ENUM_SY =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_target_database_enum_sy",
				"SY");


		BP_TARGET_DATABASE_ENUM_TD =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_target_database_enum_td",
				"TD");


		// The only three-letter code in the list. The other nineteen codes have two characters.
		BP_TARGET_DATABASE_ENUM_DMS =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_target_database_enum_dms",
				"DMS");


		// Label for the locale parameter. Its description is at 490 and its choices run from 495
		// to 960.
		BP_MODEL_LOCALE_NAME =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_name",
				"Model locale");


		BP_MODEL_LOCALE_DESC =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_desc",
				"The locale that should be used to generate the model.");


		// Locale choices map an underscore in the key to a hyphen in the text, with the text kept
		// in lower case. For example, field CS_CZ has key "bp_model_locale_enum_cs_cz" and text
		// "cs-cz". A bare language such as "cs" has no hyphen.
		BP_MODEL_LOCALE_ENUM_CS =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_cs",
				"cs");


		BP_MODEL_LOCALE_ENUM_CS_CZ =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_cs_cz",
				"cs-cz");


		BP_MODEL_LOCALE_ENUM_DA =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_da",
				"da");


		BP_MODEL_LOCALE_ENUM_DA_DK =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_da_dk",
				"da-dk");


		BP_MODEL_LOCALE_ENUM_DE =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_de",
				"de");


		BP_MODEL_LOCALE_ENUM_DE_AT =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_de_at",
				"de-at");


		BP_MODEL_LOCALE_ENUM_DE_CH =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_de_ch",
				"de-ch");


		BP_MODEL_LOCALE_ENUM_DE_DE =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_de_de",
				"de-de");


		BP_MODEL_LOCALE_ENUM_DE_LU =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_de_lu",
				"de-lu");


		BP_MODEL_LOCALE_ENUM_EL =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_el",
				"el");


		BP_MODEL_LOCALE_ENUM_EL_GR =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_el_gr",
				"el-gr");


		// The English group is the second largest, with fifteen entries from "en" to "en-zw". Each
		// region variant follows its bare language entry.
		BP_MODEL_LOCALE_ENUM_EN =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_en",
				"en");


		BP_MODEL_LOCALE_ENUM_EN_AU =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_en_au",
				"en-au");


		BP_MODEL_LOCALE_ENUM_EN_BE =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_en_be",
				"en-be");


		BP_MODEL_LOCALE_ENUM_EN_BW =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_en_bw",
				"en-bw");


		BP_MODEL_LOCALE_ENUM_EN_CA =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_en_ca",
				"en-ca");


		BP_MODEL_LOCALE_ENUM_EN_GB =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_en_gb",
				"en-gb");


		BP_MODEL_LOCALE_ENUM_EN_HK =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_en_hk",
				"en-hk");


		BP_MODEL_LOCALE_ENUM_EN_IE =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_en_ie",
				"en-ie");


		BP_MODEL_LOCALE_ENUM_EN_IN =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_en_in",
				"en-in");


		BP_MODEL_LOCALE_ENUM_EN_NZ =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_en_nz",
				"en-nz");


		BP_MODEL_LOCALE_ENUM_EN_PH =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_en_ph",
				"en-ph");


		BP_MODEL_LOCALE_ENUM_EN_SG =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_en_sg",
				"en-sg");


		BP_MODEL_LOCALE_ENUM_EN_US =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_en_us",
				"en-us");


		BP_MODEL_LOCALE_ENUM_EN_ZA =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_en_za",
				"en-za");


		BP_MODEL_LOCALE_ENUM_EN_ZW =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_en_zw",
				"en-zw");


		// The Spanish group is the largest, with twenty-one entries. The field ES_ES gives the
		// text "es-es" through the same underscore-to-hyphen mapping.
		BP_MODEL_LOCALE_ENUM_ES =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_es",
				"es");


		BP_MODEL_LOCALE_ENUM_ES_AR =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_es_ar",
				"es-ar");


		BP_MODEL_LOCALE_ENUM_ES_BO =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_es_bo",
				"es-bo");


		BP_MODEL_LOCALE_ENUM_ES_CL =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_es_cl",
				"es-cl");


		BP_MODEL_LOCALE_ENUM_ES_CO =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_es_co",
				"es-co");


		BP_MODEL_LOCALE_ENUM_ES_CR =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_es_cr",
				"es-cr");


		BP_MODEL_LOCALE_ENUM_ES_DO =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_es_do",
				"es-do");


		BP_MODEL_LOCALE_ENUM_ES_EC =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_es_ec",
				"es-ec");


		BP_MODEL_LOCALE_ENUM_ES_ES =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_es_es",
				"es-es");


		BP_MODEL_LOCALE_ENUM_ES_GT =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_es_gt",
				"es-gt");


		BP_MODEL_LOCALE_ENUM_ES_HN =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_es_hn",
				"es-hn");


		BP_MODEL_LOCALE_ENUM_ES_MX =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_es_mx",
				"es-mx");


		BP_MODEL_LOCALE_ENUM_ES_NI =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_es_ni",
				"es-ni");


		BP_MODEL_LOCALE_ENUM_ES_PA =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_es_pa",
				"es-pa");


		BP_MODEL_LOCALE_ENUM_ES_PE =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_es_pe",
				"es-pe");


		BP_MODEL_LOCALE_ENUM_ES_PR =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_es_pr",
				"es-pr");


		BP_MODEL_LOCALE_ENUM_ES_PY =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_es_py",
				"es-py");


		BP_MODEL_LOCALE_ENUM_ES_SV =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_es_sv",
				"es-sv");


		BP_MODEL_LOCALE_ENUM_ES_US =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_es_us",
				"es-us");


		BP_MODEL_LOCALE_ENUM_ES_UY =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_es_uy",
				"es-uy");


		BP_MODEL_LOCALE_ENUM_ES_VE =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_es_ve",
				"es-ve");


		BP_MODEL_LOCALE_ENUM_FI =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_fi",
				"fi");


		BP_MODEL_LOCALE_ENUM_FI_FI =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_fi_fi",
				"fi-fi");


		BP_MODEL_LOCALE_ENUM_FR =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_fr",
				"fr");


		BP_MODEL_LOCALE_ENUM_FR_BE =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_fr_be",
				"fr-be");


		BP_MODEL_LOCALE_ENUM_FR_CA =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_fr_ca",
				"fr-ca");


		BP_MODEL_LOCALE_ENUM_FR_CH =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_fr_ch",
				"fr-ch");


		BP_MODEL_LOCALE_ENUM_FR_FR =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_fr_fr",
				"fr-fr");


		BP_MODEL_LOCALE_ENUM_FR_LU =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_fr_lu",
				"fr-lu");


		BP_MODEL_LOCALE_ENUM_HI =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_hi",
				"hi");


		BP_MODEL_LOCALE_ENUM_HI_IN =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_hi_in",
				"hi-in");


		BP_MODEL_LOCALE_ENUM_HU =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_hu",
				"hu");


		BP_MODEL_LOCALE_ENUM_HU_HU =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_hu_hu",
				"hu-hu");


		BP_MODEL_LOCALE_ENUM_IT =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_it",
				"it");


		BP_MODEL_LOCALE_ENUM_IT_CH =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_it_ch",
				"it-ch");


		BP_MODEL_LOCALE_ENUM_IT_IT =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_it_it",
				"it-it");


		BP_MODEL_LOCALE_ENUM_JA =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_ja",
				"ja");


		BP_MODEL_LOCALE_ENUM_JA_JP =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_ja_jp",
				"ja-jp");


		BP_MODEL_LOCALE_ENUM_KO =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_ko",
				"ko");


		BP_MODEL_LOCALE_ENUM_KO_KR =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_ko_kr",
				"ko-kr");


		BP_MODEL_LOCALE_ENUM_NL =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_nl",
				"nl");


		BP_MODEL_LOCALE_ENUM_NL_BE =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_nl_be",
				"nl-be");


		BP_MODEL_LOCALE_ENUM_NL_NL =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_nl_nl",
				"nl-nl");


		BP_MODEL_LOCALE_ENUM_NO =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_no",
				"no");


		BP_MODEL_LOCALE_ENUM_NO_NO =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_no_no",
				"no-no");


		BP_MODEL_LOCALE_ENUM_PL =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_pl",
				"pl");


		BP_MODEL_LOCALE_ENUM_PL_PL =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_pl_pl",
				"pl-pl");


		BP_MODEL_LOCALE_ENUM_PT =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_pt",
				"pt");


		BP_MODEL_LOCALE_ENUM_PT_BR =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_pt_br",
				"pt-br");


		BP_MODEL_LOCALE_ENUM_PT_PT =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_pt_pt",
				"pt-pt");


		BP_MODEL_LOCALE_ENUM_RO =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_ro",
				"ro");


		BP_MODEL_LOCALE_ENUM_RO_RO =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_ro_ro",
				"ro-ro");


		BP_MODEL_LOCALE_ENUM_RU =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_ru",
				"ru");


		BP_MODEL_LOCALE_ENUM_RU_RU =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_ru_ru",
				"ru-ru");


		// Language and region are paired freely, so a language code can carry a region code that
		// differs from it, as in "ru-ua" here or "en-in" at 590.
		BP_MODEL_LOCALE_ENUM_RU_UA =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_ru_ua",
				"ru-ua");


		BP_MODEL_LOCALE_ENUM_SK =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_sk",
				"sk");


		BP_MODEL_LOCALE_ENUM_SK_SK =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_sk_sk",
				"sk-sk");


		BP_MODEL_LOCALE_ENUM_SV =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_sv",
				"sv");


		BP_MODEL_LOCALE_ENUM_SV_FI =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_sv_fi",
				"sv-fi");


		BP_MODEL_LOCALE_ENUM_SV_SE =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_sv_se",
				"sv-se");


		BP_MODEL_LOCALE_ENUM_TR =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_tr",
				"tr");


		BP_MODEL_LOCALE_ENUM_TR_TR =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_tr_tr",
				"tr-tr");


		BP_MODEL_LOCALE_ENUM_ZH =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_zh",
				"zh");


		BP_MODEL_LOCALE_ENUM_ZH_CN =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_zh_cn",
				"zh-cn");


		BP_MODEL_LOCALE_ENUM_ZH_HK =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_zh_hk",
				"zh-hk");


		BP_MODEL_LOCALE_ENUM_ZH_MO =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_zh_mo",
				"zh-mo");


		BP_MODEL_LOCALE_ENUM_ZH_SG =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_zh_sg",
				"zh-sg");


		// Last locale choice. Choices run in alphabetical order by language, then by region, from
		// "cs" to "zh-tw".
		BP_MODEL_LOCALE_ENUM_ZH_TW =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_model_locale_enum_zh_tw",
				"zh-tw");


		// Label for the logical namespace name, with its help text at 970 and its preset at 975.
		BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_LOGICAL_INFORMATION_NAME =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_name_of_the_namespace_containing_the_logical_information_name",
				"Name of the namespace containing the logical information");


		BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_LOGICAL_INFORMATION_DESC =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_name_of_the_namespace_containing_the_logical_information_desc",
				"Type in the desired name for the namespace that will contain the logical information.");


		// Non-empty preset, "Logical Model". The physical and subject-area presets at 990 and 1005
		// also have their own non-empty texts.
		BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_LOGICAL_INFORMATION_DEFAULT =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_name_of_the_namespace_containing_the_logical_information_default",
				"Logical Model");


		BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_PHYSICAL_INFORMATION_NAME =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_name_of_the_namespace_containing_the_physical_information_name",
				"Name of the namespace containing the physical information");


		BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_PHYSICAL_INFORMATION_DESC =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_name_of_the_namespace_containing_the_physical_information_desc",
				"Type in the desired name for the namespace that will contain the physical information.");


		// Preset text "Physical Model", the counterpart of "Logical Model" at 975.
		BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_PHYSICAL_INFORMATION_DEFAULT =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_name_of_the_namespace_containing_the_physical_information_default",
				"Physical Model");


		BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_SUBJECT_AREAS_NAME =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_name_of_the_namespace_containing_the_subject_areas_name",
				"Name of the namespace containing the subject areas");


		BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_SUBJECT_AREAS_DESC =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_name_of_the_namespace_containing_the_subject_areas_desc",
				"Type in the desired name for the namespace that will contain the subject areas.");


		// Preset text "Subject Area". It is the last parameter literal before the runtime
		// messages.
		BP_NAME_OF_THE_NAMESPACE_CONTAINING_THE_SUBJECT_AREAS_DEFAULT =
			new TextLiteralCollection.TextLiteral( COLLECTION, "bp_name_of_the_namespace_containing_the_subject_areas_default",
				"Subject Area");


		// Contains one {0} token for the file path, so the caller must supply one argument when
		// the message is built.
		COG_E_UNABLE_TO_OPEN_OUTPUT_FILE =
			new TextLiteralCollection.TextLiteral( COLLECTION, "cog_e_unable_to_open_output_file",
				"Unable to open or create output file '{0}'");


		// Has no {0} token, so it needs no argument, unlike the four placeholder messages around
		// it.
		COG_E_EXPORTING =
			new TextLiteralCollection.TextLiteral( COLLECTION, "cog_e_exporting",
				"Processing ...");


		// The {0} token stands for the name of the generalization being skipped.
		COG_E_TOO_MANY_SUPERTYPES =
			new TextLiteralCollection.TextLiteral( COLLECTION, "cog_e_too_many_supertypes",
				"Generalization with multiple supertypes not supported ... Skipping Generalization '{0}'...");


		// The {0} token carries the database name used when none was supplied.
		COG_E_EMPTY_DB_NAME =
			new TextLiteralCollection.TextLiteral( COLLECTION, "cog_e_empty_db_name",
				"No database name was provided. Using '{0}' as target database name.");


		// The {0} token carries the chosen target database type.
		COG_E_TARGET_DATABASE_DETECTED =
			new TextLiteralCollection.TextLiteral( COLLECTION, "cog_e_target_database_detected",
				"Using '{0}' as target database type.");


		// Fixed text with no {0} token. It is the last assignment, which completes the set of
		// final fields the block must assign.
		COG_E_MULTIPLE_CATALOGS_DETECTED =
			new TextLiteralCollection.TextLiteral( COLLECTION, "cog_e_multiple_catalogs_detected",
				"This bridge does not support multiple catalogs. The source model has multiple catalogs.");


    }

    /**
     * Looks up a literal by its string key instead of a field reference. Pass the lower-case key
     * used in the static block, for example get("bp_file_name") to reach BP_FILE_NAME. Calling
     * this static method initializes the class first, so COLLECTION and all literals are assigned
     * before getLiteral runs.
     */
    public static final TextLiteralCollection.TextLiteral get( String key ) {
        // Delegates to the superclass lookup on the single shared instance. What is returned for a
        // key not assigned in the static block depends on getLiteral, not on this class.
        return COLLECTION.getLiteral( key );
    }

}
