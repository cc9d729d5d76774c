// Stand-in for the platform's MITI.sdk.MIRElementType: the element type codes of the model classes.
package MITI.sdk;

import java.util.HashMap;
import java.util.Map;

public final class MIRElementType
{
	private static final Map<String, Short> TYPES = new HashMap<String, Short>();
	private static final Map<Short, String> NAMES = new HashMap<Short, String>();

	static
	{
		final String[] names = { "0 MIRElement", "2 MIRStoreModel", "4 MIRBaseType", "9 MIRDesignPackage", "11 MIRClassDiagram",
				"12 MIRModelElement", "13 MIRClass", "14 MIRAttribute", "17 MIRAssociation", "24 MIRArgument", "67 MIRStoredProcedure",
				"75 MIRClassifier", "77 MIRFeature", "87 MIRDimension", "88 MIRDimensionAttribute", "89 MIRFilter", "90 MIRHierarchy",
				"92 MIRJoin", "93 MIRJoinRole", "94 MIRLevel", "96 MIRLevelKey", "97 MIRMeasure", "101 MIRAliasClassifier",
				"107 MIRElementNode", "111 MIRTableNode", "115 MIROperatorNode", "120 MIRObject", "121 MIRModelObject",
				"122 MIRNamespaceElement", "123 MIRNamespace", "124 MIRPackage", "125 MIRDataPackage", "126 MIRConnectionPackage",
				"127 MIROlapSchema", "128 MIRStoreConnection", "129 MIRType", "130 MIRDerivedType", "131 MIRCondition",
				"132 MIRLevelAttribute", "133 MIRAliasFeature", "134 MIRAssociationRole", "135 MIRDiagram",
				"136 MIRHierarchyLevelAssociation", "137 MIRClassifierMap", "138 MIRFeatureMap", "139 MIRExpression",
				"140 MIRStatementNode", "141 MIRDelimiterNode", "142 MIRExpressionNode", "143 MIRElementNamePart" };
		for (final String entry : names)
		{
			final short type = Short.parseShort(entry.substring(0, entry.indexOf(' ')));
			final String name = entry.substring(entry.indexOf(' ') + 1);
			TYPES.put(name, type);
			NAMES.put(type, name);
		}
	}

	private MIRElementType()
	{
	}

	public static String getName(final short type)
	{
		final String name = NAMES.get(type);
		return (name != null) ? name : "Unknown(" + type + ")";
	}

	// The code of this model class itself, -1 for any other class
	static short getOwnType(final Class<?> c)
	{
		final Short type = MIRObject.class.getPackage().equals(c.getPackage()) ? TYPES.get(c.getSimpleName()) : null;
		return (type != null) ? type : -1;
	}

	// The code of the nearest model class a class derives from
	static short getType(final Class<?> c)
	{
		for (Class<?> s = c; s != null; s = s.getSuperclass())
		{
			final short type = getOwnType(s);
			if (type >= 0)
			{
				return type;
			}
		}
		return -1;
	}
}
