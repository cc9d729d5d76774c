package MITI.bridges.cognos.FrameworkManager.Import.parser;

import MITI.expression.analyzer.LookupOptions;
import MITI.expression.analyzer.MIRExpressionAnalyzer;
import MITI.sdk.MIRAttribute;
import MITI.sdk.MIRClass;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRCondition;
import MITI.sdk.MIRConnectionPackage;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRElement;
import MITI.sdk.MIRElementNamePart;
import MITI.sdk.MIRElementNode;
import MITI.sdk.MIRFeature;
import MITI.util.log.MIRLogger;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/*******************************************************************************
 * Class used by parser to extract information from SQL expression. It uses
 * the generic MIR Expression Analyzer and implements its abstract methods
 * to resolve the elements referenced by an expression.
 *******************************************************************************/
public class ExpressionParser extends MIRExpressionAnalyzer
{
	private MIRSaxHandler saxHandler;

	public ExpressionParser(MIRLogger pLog, MIRSaxHandler pSaxHandler) 
	{
		super(pLog,1,0);
		
		saxHandler = pSaxHandler;
	}

	@Override
	public void getSrcElements(MIRElementNode pElementNode, Collection<MIRClassifier> pContext, Collection<MIRElement> pSrcElements)
	{
		// get namepart of the object and its original text
		List<MIRElementNamePart> nameParts = pElementNode.getElementNamePartByPosition();
		String objectName = nameParts.get(nameParts.size()-1).getName();
		// Java regex treats an unpaired ']' as a literal, so each "]]" collapses to "]". For
		// example, "[a]]b].[c]" becomes "[a]b].[c]". The result is the key for the QuerySubjects
		// and QueryItems lookups.
		String originalText = pElementNode.getOriginalText().replaceAll("]]", "]");
		
		// if this object is a query subject
		if(pElementNode.getDestinationElementType() == 75)
		{
			MIRClassifier classifier = (MIRClassifier) saxHandler.QuerySubjects.get(originalText);
			
			if(classifier != null)
			{
				pSrcElements.add(classifier);
				return;
			}
			
			// try to find datasource
			MIRSaxHandler.DataSource ds = null;
			// A single-part name has no data source prefix and falls back to the default data
			// source.
			if(nameParts.size() > 1) 
			{
				String dataSourceName = nameParts.get(0).getName();
				ds = saxHandler.getDataSource(dataSourceName);
			}

			if(ds == null) 
			{
				ds = saxHandler.getDefaultDataSource();
			}
			
			MIRConnectionPackage connectionpack = ds.getDatabaseSchema();
			MIRDesignPackage designpack = ds.getDesignPackage();

			classifier = (MIRClassifier) designpack.getNamespaceElement(objectName);

			if(classifier == null)
			{
				// create a new table
				MIRClass clazz = new MIRClass();

				clazz.setName(objectName);
				clazz.setDesignLevel(saxHandler.getTableDesignLevel());
				clazz.setCppClassType((byte) 0);
				clazz.setCppPersistent(true);

				// Registering the new table in the design package lets the name lookup above find
				// it on the next reference instead of creating another one.
				designpack.addNamespaceElement(clazz);
				connectionpack.addImportedNamespaceElement(clazz);

				classifier = clazz;
			}

			pSrcElements.add(classifier);
		}
		// If this object is a QueryItem
		else if(pElementNode.getDestinationElementType() == 77)
		{
			// get the feature associated with this queryItem if any
			MIRFeature feature = saxHandler.QueryItems.get(originalText);
			
			if(feature != null)
			{
				pSrcElements.add(feature);

				return;
			}
			
			boolean trusted = false;

			for(MIRClassifier clazz : pContext)
			{
				MIRFeature field = clazz.getFeature(objectName);

				if(field != null) 
				{
					trusted |= saxHandler.getObjectUserData(field).getTrusted();
					pSrcElements.add(field);
				}
			}

			// Columns are added only when no matched field reported getTrusted(). They go only to
			// classifiers that report false themselves and have no feature of that name, so a name
			// is never added twice to one classifier.
			if(!trusted)
			{
				for(MIRClassifier clazz : pContext)
				{
					if(saxHandler.getObjectUserData(clazz).getTrusted()) continue;

					if(clazz.getFeature(objectName) != null) continue;

					// Create a new column
					MIRAttribute column = new MIRAttribute();
					
					column.setName(objectName);
					column.addType(saxHandler.getUndefinedBaseType());
					clazz.addFeature(column);
					pSrcElements.add(column);
				}
			}

			int pos = 0; 

			// Post-processing
			for(MIRElement elt : pSrcElements)
			{
				pos++;

				if(!elt.isInstanceOf((short) 77)) continue;

				MIRFeature field = (MIRFeature) elt;
				MIRSaxHandler.ObjectUserData fieldUserData = saxHandler.getObjectUserData(field);

				// star references are neither trusted nor matched
				if(pElementNode.getOriginalText().compareTo("*") == 0) continue;

				// The flag is only raised here, never cleared. A field resolved while exactly one
				// classifier is in context keeps it set for later calls.
				fieldUserData.setTrusted(fieldUserData.getTrusted() | (pContext.size() == 1));

				int id = 0;

				// pos and id both count from 1 over the same list, so pos != ++id skips the field
				// itself. With three elements, the second records the first and third as matching
				// objects, each only once.
				for(MIRElement relt : pSrcElements)
				{
					if((pos != ++id) && !fieldUserData.matchingObjectsContains(relt))
					{
						fieldUserData.addMatchingObjects(relt);
					}
				}
			}
		}
	}

	@Override
	public MIRFeature getDstFeature(MIRClassifier pTable, LookupOptions pOptions) 
	{
		Iterator<MIRFeature> columns = pTable.getFeatureIterator();

		while(columns.hasNext())
		{
			MIRFeature column = columns.next();
			// This is an exact, case-sensitive match on the physical name. The first match wins,
			// and null means no column has that name.
			if(column.getPhysicalName().compareTo(pOptions.getName()) == 0)
			{
				return column;
			}
		}

		return null;
	}

	@Override
	public MIRFeature getDstCondition(MIRClassifier pFilter) 
	{
		// set a new condition to not affect other conditions
		if(pFilter.getElementType() == 87)
		{
			// Each call adds another hidden condition to the filter. Other element types get null.
			MIRCondition extendedCondition = new MIRCondition();
			
			extendedCondition.setName("SQL CONDITION");
			extendedCondition.setHide(true);
			pFilter.addFeature(extendedCondition);
			return extendedCondition;
		}

		return null;
	}

	@Override
	public boolean isStarCandidate(MIRFeature pDstElement, boolean pMandatoryColumn) 
	{
		// only features without an expression of their own are matched by a star
		return saxHandler.getObjectUserData(pDstElement).getExpression().isEmpty();
	}

}
