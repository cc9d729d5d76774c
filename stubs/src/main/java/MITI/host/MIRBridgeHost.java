// Stand-in for the host program that loads bridges: runs the import bridge and prints the model it returns.
package MITI.host;

import MITI.MIRException;
import MITI.bridges.cognos.FrameworkManager.Import.MIRCognosRnFrameworkManager1Import;
import MITI.messages.MIRCognosRnFrameworkManager1.MBI_CFM1;
import MITI.sdk.MIRArgument;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRConnectionPackage;
import MITI.sdk.MIRDataPackage;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRDiagram;
import MITI.sdk.MIRDimension;
import MITI.sdk.MIRElement;
import MITI.sdk.MIRElementType;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFeatureMap;
import MITI.sdk.MIRHierarchy;
import MITI.sdk.MIRHierarchyLevelAssociation;
import MITI.sdk.MIRJoin;
import MITI.sdk.MIRJoinRole;
import MITI.sdk.MIRLevel;
import MITI.sdk.MIRMeasure;
import MITI.sdk.MIRModelElement;
import MITI.sdk.MIRNamespaceElement;
import MITI.sdk.MIRStoreConnection;
import MITI.sdk.MIRStoreModel;
import MITI.sdk.MIRStoredProcedure;
import MITI.util.text.BridgeEnumerationLiteral;
import MITI.util.text.BridgeOptionLiteral;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MIRBridgeHost
{
	private final StringBuilder out = new StringBuilder();

	private MIRBridgeHost()
	{
	}

	/**
	 * @param args
	 *            the model file, then "Option id=value" pairs; none lists the options
	 */
	public static void main(final String[] args) throws IllegalAccessException
	{
		if (args.length == 0)
		{
			System.out.print(listOptions());
			return;
		}
		final Map<String, String> options = new HashMap<String, String>();
		options.put(MBI_CFM1.BP_FILE.getId(), args[0]);
		for (int i = 1; i < args.length; i++)
		{
			final int equal = args[i].indexOf('=');
			options.put(args[i].substring(0, Math.max(equal, 0)), args[i].substring(equal + 1));
		}
		try
		{
			final MIRStoreModel model = new MIRCognosRnFrameworkManager1Import().importModel(options);
			System.out.print(print(model));
		}
		catch (final MIRException e)
		{
			System.err.println(e.getMessage());
			System.exit(1);
		}
	}

	private static String listOptions() throws IllegalAccessException
	{
		final StringBuilder list = new StringBuilder("Options (\"Option id=value\"):\n");
		for (final Field field : MBI_CFM1.class.getFields())
		{
			if (field.getType() == BridgeOptionLiteral.class)
			{
				final BridgeOptionLiteral option = (BridgeOptionLiteral) field.get(null);
				list.append("  ").append(option.getId()).append(" (default: '").append(option.getDefaultValue()).append("')");
				if (option.getEnumeration() != null)
				{
					final List<String> choices = new ArrayList<String>();
					for (final BridgeEnumerationLiteral choice : option.getEnumeration().getValues())
					{
						choices.add(choice.getId());
					}
					list.append(" choices: ").append(String.join(", ", choices));
				}
				list.append('\n');
			}
		}
		return list.toString();
	}

	// The model as an indented tree
	public static String print(final MIRStoreModel model)
	{
		final MIRBridgeHost host = new MIRBridgeHost();
		host.line(0, "Model " + model.getName());
		for (final MIRDesignPackage designPackage : model.getDesignPackages())
		{
			host.printPackage(1, designPackage);
		}
		for (final Iterator<MIRStoreConnection> i = model.getStoreConnectionIterator(); i.hasNext();)
		{
			final MIRStoreConnection connection = i.next();
			host.line(1, "StoreConnection " + connection.getName() + " connection=" + connection.getConnection() + " catalog="
					+ connection.getPhysicalName() + " database=" + connection.getSystemType());
			for (final MIRConnectionPackage connectionPackage : connection.getConnectionPackages())
			{
				host.line(2, "ConnectionPackage " + connectionPackage.getName() + " imports " + names(connectionPackage.getImportedNamespaceElements()));
			}
		}
		for (final MIRDataPackage dataPackage : model.getDataPackages())
		{
			host.line(1, MIRElementType.getName(dataPackage.getElementType()) + " " + dataPackage.getName() + " imports "
					+ names(dataPackage.getImportedNamespaceElements()));
		}
		return host.out.toString();
	}

	private void printPackage(final int depth, final MIRDesignPackage designPackage)
	{
		line(depth, "DesignPackage " + designPackage.getName() + describe(designPackage));
		for (final MIRDiagram diagram : designPackage.getDiagrams())
		{
			line(depth + 1, (diagram == designPackage.getDefaultDiagram() ? "Default diagram " : "Diagram ") + diagram.getName() + ": "
					+ names(diagram.getModelElements()));
		}
		for (final MIRNamespaceElement element : designPackage.getNamespaceElements())
		{
			if (element instanceof MIRDesignPackage)
			{
				printPackage(depth + 1, (MIRDesignPackage) element);
			}
			else if (element instanceof MIRClassifier)
			{
				printClassifier(depth + 1, (MIRClassifier) element);
			}
		}
	}

	private void printClassifier(final int depth, final MIRClassifier classifier)
	{
		line(depth, MIRElementType.getName(classifier.getElementType()) + " " + classifier.getName() + describe(classifier)
				+ ((classifier instanceof MIRDimension) && (((MIRDimension) classifier).getType() == 0) ? " measure dimension" : ""));
		for (final MIRFeature feature : classifier.getFeatures())
		{
			printFeature(depth + 1, feature);
		}
		if (classifier instanceof MIRStoredProcedure)
		{
			for (final MIRArgument argument : ((MIRStoredProcedure) classifier).getArguments())
			{
				line(depth + 1, "Argument " + argument.getName() + " kind=" + argument.getKind() + " position=" + argument.getPosition() + " : "
						+ typeName(argument) + (argument.getDefaultValue().isEmpty() ? "" : " default=" + argument.getDefaultValue()));
			}
		}
		if (classifier instanceof MIRDimension)
		{
			for (final MIRLevel level : ((MIRDimension) classifier).getLevels())
			{
				printClassifier(depth + 1, level);
				if (level.getLevelKey() != null)
				{
					line(depth + 2, "Key " + names(level.getLevelKey().getLevelAttributes()));
				}
			}
			for (final MIRHierarchy hierarchy : ((MIRDimension) classifier).getHierarchies())
			{
				final List<String> levels = new ArrayList<String>();
				for (final MIRHierarchyLevelAssociation association : hierarchy.getHierarchyLevelAssociations())
				{
					levels.add(association.getPosition() + ":" + association.getLevel().getName()
							+ (association == hierarchy.getTopHierarchyLevelAssociation() ? " (top)" : "")
							+ (association == hierarchy.getBottomHierarchyLevelAssociation() ? " (bottom)" : ""));
				}
				line(depth + 1, "Hierarchy " + hierarchy.getName() + ": " + String.join(", ", levels));
			}
		}
		if (classifier instanceof MIRJoin)
		{
			for (final MIRJoinRole role : ((MIRJoin) classifier).getJoinRoles())
			{
				line(depth + 1, (role.getLeft() ? "Left role " : "Right role ") + name(role.getClassifier()) + " " + role.getMultiplicity());
			}
		}
		for (final MIRClassifierMap classifierMap : classifier.getClassifierMaps())
		{
			line(depth + 1, "ClassifierMap from " + names(classifierMap.getSourceClassifiers())
					+ (classifierMap.getOperation().isEmpty() ? "" : ": " + classifierMap.getOperation()));
			for (final MIRFeatureMap featureMap : classifierMap.getFeatureMaps())
			{
				line(depth + 2, "FeatureMap " + name(featureMap.getDestinationFeature()) + " <- " + names(featureMap.getSourceFeatures())
						+ (featureMap.getOperation().isEmpty() ? "" : ": " + featureMap.getOperation()));
			}
		}
	}

	private void printFeature(final int depth, final MIRFeature feature)
	{
		line(depth, MIRElementType.getName(feature.getElementType()) + " " + feature.getName() + " : " + typeName(feature)
				+ (feature.getHide() ? " hidden" : "")
				+ ((feature instanceof MIRMeasure) ? " aggregation=" + ((MIRMeasure) feature).getDefaultAggregation() : ""));
	}

	private static String describe(final MIRModelElement element)
	{
		return (element.getNativeType().isEmpty() ? "" : " [" + element.getNativeType() + "]") + " designLevel=" + element.getDesignLevel();
	}

	private static String typeName(final MIRFeature feature)
	{
		return (feature.getType() == null) ? "-" : feature.getType().getPhysicalName().isEmpty() ? feature.getType().getName()
				: feature.getType().getPhysicalName();
	}

	// A feature is named with its classifier
	private static String name(final MIRElement element)
	{
		if (element == null)
		{
			return "-";
		}
		if ((element instanceof MIRFeature) && (((MIRFeature) element).getClassifier() != null))
		{
			return ((MIRFeature) element).getClassifier().getName() + "." + element.getName();
		}
		return element.getName();
	}

	private static String names(final Collection<? extends MIRElement> elements)
	{
		final List<String> names = new ArrayList<String>();
		for (final MIRElement element : elements)
		{
			names.add(name(element));
		}
		return "[" + String.join(", ", names) + "]";
	}

	private void line(final int depth, final String text)
	{
		out.append("  ".repeat(depth)).append(text).append('\n');
	}
}
