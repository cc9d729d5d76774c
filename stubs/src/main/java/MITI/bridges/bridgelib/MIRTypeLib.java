// Stand-in for the platform's MITI.bridges.bridgelib.MIRTypeLib: finds, creates, names and merges the model's types.
package MITI.bridges.bridgelib;

import MITI.MIRException;
import MITI.sdk.MIRBaseType;
import MITI.sdk.MIRBaseTypeList;
import MITI.sdk.MIRDerivedType;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRObject;
import MITI.sdk.MIRStoreModel;
import MITI.sdk.MIRType;
import MITI.sdk.MIR_Object;

import java.util.ArrayList;
import java.util.List;

public final class MIRTypeLib
{
	private MIRTypeLib()
	{
	}

	public static MIRType getType(final MIRStoreModel model, final String name, final short elementType)
	{
		for (final MIRType type : model.getTypes())
		{
			if ((type.getElementType() == elementType) && type.getName().equals(name))
			{
				return type;
			}
		}
		return null;
	}

	public static MIRBaseType createBaseType(final String name)
	{
		final MIRBaseType type = new MIRBaseType(MIRBaseTypeList.getDataType(name));
		type.setName(name);
		return type;
	}

	// "decimal(10,2)", "characterLength16(40)", or the bare name without a length
	public static String buildTypePhysicalName(final MIRType type)
	{
		if (type.getLength() == 0)
		{
			return type.getName();
		}
		return type.getName() + '(' + type.getLength() + ((type.getScale() != 0) ? "," + type.getScale() : "") + ')';
	}

	/**
	 * Keeps one derived type for each definition (name, data type, length, scale): the features typed by the others
	 * are typed by it, and the others are deleted.
	 */
	public static void factorizeTypes(final MIRStoreModel model)
	{
		final List<MIRDerivedType> kept = new ArrayList<MIRDerivedType>();
		final List<MIRFeature> typed = typedFeatures(model);
		for (final MIRType type : model.getTypes())
		{
			if (!(type instanceof MIRDerivedType))
			{
				continue;
			}
			MIRDerivedType same = null;
			for (final MIRDerivedType k : kept)
			{
				if (k.getName().equals(type.getName()) && (k.getDataType() == type.getDataType()) && (k.getLength() == type.getLength())
						&& (k.getScale() == type.getScale()))
				{
					same = k;
					break;
				}
			}
			if (same == null)
			{
				kept.add((MIRDerivedType) type);
				continue;
			}
			for (final MIRFeature feature : typed)
			{
				if (feature.getType() == type)
				{
					feature.addType(same);
				}
			}
			type.delete();
		}
	}

	private static List<MIRFeature> typedFeatures(final MIRStoreModel model)
	{
		final List<MIRFeature> features = new ArrayList<MIRFeature>();
		try
		{
			model.depthTraversal(new MIR_Object.MIRTraversalOperation()
			{
				public boolean traverse(final MIRObject object)
				{
					return true;
				}

				public void pre_process(final MIRObject object, final boolean isTraversed)
				{
					if ((object instanceof MIRFeature) && (((MIRFeature) object).getType() != null))
					{
						features.add((MIRFeature) object);
					}
				}

				public void post_process(final MIRObject object)
				{
				}
			});
		}
		catch (final MIRException e)
		{
			// the operation above throws nothing
		}
		return features;
	}
}
