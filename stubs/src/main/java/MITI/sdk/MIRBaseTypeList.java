// Stand-in for the platform's MITI.sdk.MIRBaseTypeList: the logical data types of the model.
package MITI.sdk;

public final class MIRBaseTypeList
{
	private static final short UNDEFINED = 0;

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
