// Stand-in for the platform's MITI.bridges.datatypelib.MIRDataTypeConverter: turns Cognos data types into model types.
package MITI.bridges.datatypelib;

import MITI.sdk.MIRBaseTypeList;
import MITI.sdk.MIRDerivedType;

public class MIRDataTypeConverter
{
	// Cognos type names, lower case and matched by prefix, with their logical data types
	private static final String[][] TYPES = { { "interval", "interval" }, { "int", "integer" }, { "decimal", "decimal" },
			{ "numeric", "decimal" }, { "float", "float" }, { "character", "string" }, { "datetime", "timestamp" }, { "date", "date" },
			{ "timestamp", "timestamp" }, { "time", "time" }, { "binary", "binary" }, { "blob", "binary" }, { "boolean", "boolean" } };

	public MIRDerivedType getImportType(final String nativeType, final int length, final int scale, final String nativeName)
	{
		final String name = nativeType.toLowerCase();
		String logicalName = "undefined";
		for (final String[] type : TYPES)
		{
			if (name.startsWith(type[0]))
			{
				logicalName = type[1];
				break;
			}
		}
		final MIRDerivedType type = new MIRDerivedType(MIRBaseTypeList.getDataType(logicalName), length, scale);
		type.setName(nativeName);
		return type;
	}
}
