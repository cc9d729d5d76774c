// Stand-in for the platform's MITI.sdk.MIRBaseTypeList: the logical data types of the model.
package MITI.sdk;

public final class MIRBaseTypeList
{
	public static final short UNDEFINED = 0;
	public static final short STRING = 1;
	public static final short INTEGER = 2;
	public static final short DECIMAL = 3;
	public static final short FLOAT = 4;
	public static final short DATE = 5;
	public static final short TIME = 6;
	public static final short TIMESTAMP = 7;
	public static final short INTERVAL = 8;
	public static final short BINARY = 9;
	public static final short BOOLEAN = 10;

	private static final String[] NAMES = { "undefined", "string", "integer", "decimal", "float", "date", "time", "timestamp",
			"interval", "binary", "boolean" };

	private MIRBaseTypeList()
	{
	}

	public static String getLogicalName(final short dataType)
	{
		return ((dataType >= 0) && (dataType < NAMES.length)) ? NAMES[dataType] : NAMES[UNDEFINED];
	}

	public static short getDataType(final String logicalName)
	{
		for (short i = 0; i < NAMES.length; i++)
		{
			if (NAMES[i].equals(logicalName))
			{
				return i;
			}
		}
		return UNDEFINED;
	}
}
