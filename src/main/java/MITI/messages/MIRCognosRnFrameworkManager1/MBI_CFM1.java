/*
 * Declares, as static constants, the options an import accepts and the messages it can log, for
 * other code to read. Each option pairs a fixed label and type with name and description text from
 * CognosRnFrameworkManager1ImportLiterals, plus a default. Each message pairs an ID with text and
 * a severity. An enumerated option is built in three steps: its individual values, an enumeration
 * grouping them, and the option that takes the enumeration and one of its values as its default.
 * Static fields initialize top to bottom, so those three steps must stay in that order.
 */
package MITI.messages.MIRCognosRnFrameworkManager1;

import MITI.literals.CognosRnFrameworkManager1ImportLiterals;
import MITI.messages.MIRModelBridge.MBCM;
import MITI.util.text.BridgeEnumerationLiteral;
import MITI.util.text.BridgeOptionEnumerationLiteral;
import MITI.util.text.BridgeOptionLiteral;
import MITI.util.text.BridgeOptionLiteral.BridgeOptionType;
import MITI.util.text.MessageLiteral;
import MITI.util.text.MessageLiteral.MessageLevel;

/**
 * Messages, options, and literals
 */
public class MBI_CFM1 {
    /**
     * Private, so callers reach this fixed string only through prefix().
     */
    private static final String PREFIX = "CognosRnFrameworkManager1Import";

    /**
     * Returns the same constant on every call and reads no other state.
     */
    public static String prefix() {
        return PREFIX;
    }

    /**
     * A FILE-type option takes a plain default string from the literals class instead of an
     * enumeration and a default value.
     */
    public static final BridgeOptionLiteral BP_FILE = new BridgeOptionLiteral(
            "File", BridgeOptionType.FILE,
            CognosRnFrameworkManager1ImportLiterals.BP_FILE_NAME,
            CognosRnFrameworkManager1ImportLiterals.BP_FILE_DESC,
            CognosRnFrameworkManager1ImportLiterals.BP_FILE_DEFAULT);

    /**
     * The first argument is a fixed label. The second is the text from the literals class.
     */
    public static final BridgeEnumerationLiteral BP_FOLDER_REPRESENTATION_ENUM_IGNORE = new BridgeEnumerationLiteral(
            "Ignore",
            CognosRnFrameworkManager1ImportLiterals.BP_FOLDER_REPRESENTATION_ENUM_IGNORE);
    public static final BridgeEnumerationLiteral BP_FOLDER_REPRESENTATION_ENUM_FLAT = new BridgeEnumerationLiteral(
            "Flat",
            CognosRnFrameworkManager1ImportLiterals.BP_FOLDER_REPRESENTATION_ENUM_FLAT);
    public static final BridgeEnumerationLiteral BP_FOLDER_REPRESENTATION_ENUM_HIERARCHICAL = new BridgeEnumerationLiteral(
            "Hierarchical",
            CognosRnFrameworkManager1ImportLiterals.BP_FOLDER_REPRESENTATION_ENUM_HIERARCHICAL);
    /**
     * The array fixes the order of the values. It must come after the three values it lists,
     * because a forward reference here would read a field that is not yet initialized and put null
     * into the array.
     */
    public static final BridgeOptionEnumerationLiteral BP_FOLDER_REPRESENTATION_ENUM = new BridgeOptionEnumerationLiteral(
            new BridgeEnumerationLiteral[] { BP_FOLDER_REPRESENTATION_ENUM_IGNORE,
                    BP_FOLDER_REPRESENTATION_ENUM_FLAT, BP_FOLDER_REPRESENTATION_ENUM_HIERARCHICAL });
    /**
     * The default, Ignore, is one of the values in the enumeration passed just before it. A new
     * default must also be added to that enumeration.
     */
    public static final BridgeOptionLiteral BP_FOLDER_REPRESENTATION = new BridgeOptionLiteral(
            "Folder representation", BridgeOptionType.ENUMERATED,
            CognosRnFrameworkManager1ImportLiterals.BP_FOLDER_REPRESENTATION_NAME,
            CognosRnFrameworkManager1ImportLiterals.BP_FOLDER_REPRESENTATION_DESC,
            BP_FOLDER_REPRESENTATION_ENUM, BP_FOLDER_REPRESENTATION_ENUM_IGNORE);

    /**
     * This option has only two values, and the same Ignore label is used again as a separate
     * literal object.
     */
    public static final BridgeEnumerationLiteral BP_PACKAGE_REPRESENTATION_ENUM_IGNORE = new BridgeEnumerationLiteral(
            "Ignore",
            CognosRnFrameworkManager1ImportLiterals.BP_PACKAGE_REPRESENTATION_ENUM_IGNORE);
    public static final BridgeEnumerationLiteral BP_PACKAGE_REPRESENTATION_ENUM_SUBJECT_AREAS = new BridgeEnumerationLiteral(
            "Subject Areas",
            CognosRnFrameworkManager1ImportLiterals.BP_PACKAGE_REPRESENTATION_ENUM_SUBJECT_AREAS);
    /**
     * Built after both values, for the same initialization-order reason as the folder enumeration.
     */
    public static final BridgeOptionEnumerationLiteral BP_PACKAGE_REPRESENTATION_ENUM = new BridgeOptionEnumerationLiteral(
            new BridgeEnumerationLiteral[] { BP_PACKAGE_REPRESENTATION_ENUM_IGNORE,
                    BP_PACKAGE_REPRESENTATION_ENUM_SUBJECT_AREAS });
    /**
     * Defaults to Ignore, the first entry of its enumeration.
     */
    public static final BridgeOptionLiteral BP_PACKAGE_REPRESENTATION = new BridgeOptionLiteral(
            "Package representation",
            BridgeOptionType.ENUMERATED,
            CognosRnFrameworkManager1ImportLiterals.BP_PACKAGE_REPRESENTATION_NAME,
            CognosRnFrameworkManager1ImportLiterals.BP_PACKAGE_REPRESENTATION_DESC,
            BP_PACKAGE_REPRESENTATION_ENUM, BP_PACKAGE_REPRESENTATION_ENUM_IGNORE);

    /**
     * The two values differ in whether a logical level is kept alongside the physical one.
     */
    public static final BridgeEnumerationLiteral BP_TABLES_DESIGN_LEVEL_ENUM_PHYSICAL = new BridgeEnumerationLiteral(
            "Physical",
            CognosRnFrameworkManager1ImportLiterals.BP_TABLES_DESIGN_LEVEL_ENUM_PHYSICAL);
    public static final BridgeEnumerationLiteral BP_TABLES_DESIGN_LEVEL_ENUM_LOGICAL_AND_PHYSICAL = new BridgeEnumerationLiteral(
            "Logical and physical",
            CognosRnFrameworkManager1ImportLiterals.BP_TABLES_DESIGN_LEVEL_ENUM_LOGICAL_AND_PHYSICAL);
    /**
     * Physical is listed first and is also the default below.
     */
    public static final BridgeOptionEnumerationLiteral BP_TABLES_DESIGN_LEVEL_ENUM = new BridgeOptionEnumerationLiteral(
            new BridgeEnumerationLiteral[] { BP_TABLES_DESIGN_LEVEL_ENUM_PHYSICAL,
                    BP_TABLES_DESIGN_LEVEL_ENUM_LOGICAL_AND_PHYSICAL });
    /**
     * Defaults to Physical, which appears in the enumeration above.
     */
    public static final BridgeOptionLiteral BP_TABLES_DESIGN_LEVEL = new BridgeOptionLiteral(
            "Tables design level", BridgeOptionType.ENUMERATED,
            CognosRnFrameworkManager1ImportLiterals.BP_TABLES_DESIGN_LEVEL_NAME,
            CognosRnFrameworkManager1ImportLiterals.BP_TABLES_DESIGN_LEVEL_DESC,
            BP_TABLES_DESIGN_LEVEL_ENUM, BP_TABLES_DESIGN_LEVEL_ENUM_PHYSICAL);

    /**
     * A BOOLEAN option has no enumeration of its own here. It reuses the shared boolean
     * enumeration and true value from MBCM, so it defaults to true.
     */
    public static final BridgeOptionLiteral BP_IGNORE_USAGE_PROPERTY = new BridgeOptionLiteral(
            "Ignore usage property",
            BridgeOptionType.BOOLEAN,
            CognosRnFrameworkManager1ImportLiterals.BP_IGNORE_USAGE_PROPERTY_NAME,
            CognosRnFrameworkManager1ImportLiterals.BP_IGNORE_USAGE_PROPERTY_DESC,
            MBCM.BOOLEAN_ENUM, MBCM.BOOLEAN_ENUM_VALUE_TRUE);

    /**
     * A second FILE option, built the same way as BP_FILE with its own default string.
     */
    public static final BridgeOptionLiteral BP_MACRO_VALUES_FILE = new BridgeOptionLiteral(
            "Macro values file", BridgeOptionType.FILE,
            CognosRnFrameworkManager1ImportLiterals.BP_MACRO_VALUES_FILE_NAME,
            CognosRnFrameworkManager1ImportLiterals.BP_MACRO_VALUES_FILE_DESC,
            CognosRnFrameworkManager1ImportLiterals.BP_MACRO_VALUES_FILE_DEFAULT);

    /**
     * A STRING-type option whose default is a plain string from the literals class.
     */
    public static final BridgeOptionLiteral BP_MISCELLANEOUS = new BridgeOptionLiteral(
            "Miscellaneous", BridgeOptionType.STRING,
            CognosRnFrameworkManager1ImportLiterals.BP_MISCELLANEOUS_NAME,
            CognosRnFrameworkManager1ImportLiterals.BP_MISCELLANEOUS_DESC,
            CognosRnFrameworkManager1ImportLiterals.BP_MISCELLANEOUS_DEFAULT);

    public static final MessageLiteral COG_I_UNKNOWN_TAG = new MessageLiteral(
            "MBI_CFM1_W0006",
            CognosRnFrameworkManager1ImportLiterals.COG_I_UNKNOWN_TAG,
            MessageLevel.WARNING);
    /**
     * FATAL level, like COG_I_UNSUPPORTED_CONTEXT below.
     */
    public static final MessageLiteral COG_I_BAD_OBJECT_ON_STACK = new MessageLiteral(
            "MBI_CFM1_F0007",
            CognosRnFrameworkManager1ImportLiterals.COG_I_BAD_OBJECT_ON_STACK,
            MessageLevel.FATAL);
    /**
     * STATUS-level message.
     */
    public static final MessageLiteral COG_I_POST_PROCESSING = new MessageLiteral(
            "MBI_CFM1_S0009",
            CognosRnFrameworkManager1ImportLiterals.COG_I_POST_PROCESSING,
            MessageLevel.STATUS);
    /**
     * The second FATAL message, with its own ID number.
     */
    public static final MessageLiteral COG_I_UNSUPPORTED_CONTEXT = new MessageLiteral(
            "MBI_CFM1_F0010",
            CognosRnFrameworkManager1ImportLiterals.COG_I_UNSUPPORTED_CONTEXT,
            MessageLevel.FATAL);
    /**
     * STATUS level, like COG_I_POST_PROCESSING.
     */
    public static final MessageLiteral COG_I_DATABASE_DETECTED = new MessageLiteral(
            "MBI_CFM1_S0011",
            CognosRnFrameworkManager1ImportLiterals.COG_I_DATABASE_DETECTED,
            MessageLevel.STATUS);
    /**
     * INFO-level messages give the level on the same line as the text. The constructor arguments
     * are the same as for the other messages.
     */
    public static final MessageLiteral COG_I_MULTIPLE_LOCALES = new MessageLiteral(
            "MBI_CFM1_I0019",
            CognosRnFrameworkManager1ImportLiterals.COG_I_MULTIPLE_LOCALES, MessageLevel.INFO);
    /**
     * INFO level, the next ID number after COG_I_MULTIPLE_LOCALES.
     */
    public static final MessageLiteral COG_I_DEFAULT_LOCALE = new MessageLiteral(
            "MBI_CFM1_I0020",
            CognosRnFrameworkManager1ImportLiterals.COG_I_DEFAULT_LOCALE, MessageLevel.INFO);
    /**
     * WARNING level, like COG_I_UNKNOWN_TAG at the top of the message list.
     */
    public static final MessageLiteral COG_I_DETECTED_MACRO = new MessageLiteral(
            "MBI_CFM1_W0021",
            CognosRnFrameworkManager1ImportLiterals.COG_I_DETECTED_MACRO,
            MessageLevel.WARNING);
}
