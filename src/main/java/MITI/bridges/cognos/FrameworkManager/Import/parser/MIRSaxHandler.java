/*
 * Turns a model description read as XML through SAX into MIR model objects, in two phases: SAX
 * callbacks build objects while the document is read, and processStream resolves references
 * afterwards. startElement and endElement look up each tag in the handlers table and call the
 * named public method by reflection; those methods push and pop an object stack and a context
 * stack, so a nested element knows what encloses it. Text is gathered into value between tag
 * boundaries, while references and expressions are parked in per-object user data held in ouds,
 * and paths are registered in the name maps. processStream must be called once the parse ends: it
 * creates store connections, resolves shortcuts, has operation text parsed into classifier and
 * feature maps, resolves joins and security views, removes empty packages and finally clears all
 * collected state, so one handler instance serves one document.
 */
package MITI.bridges.cognos.FrameworkManager.Import.parser;

import MITI.MIRException;
import MITI.bridges.bridgelib.MIRBridgeLib;
import MITI.bridges.bridgelib.MIRTypeLib;
import MITI.bridges.cognos.common.ConnectionTechnology;
import MITI.bridges.cognos.common.MacroProcessor;
import MITI.bridges.datatypelib.MIRDataTypeConverter;
import MITI.bridges.datatypelib.MIRDataTypeLib;
import MITI.messages.MIRCognosRnFrameworkManager1.MBI_CFM1;
import MITI.messages.MIRModelBridge.BLIB;
import MITI.sdk.MIRAliasClassifier;
import MITI.sdk.MIRAliasFeature;
import MITI.sdk.MIRArgument;
import MITI.sdk.MIRAssociation;
import MITI.sdk.MIRAssociationRole;
import MITI.sdk.MIRBaseType;
import MITI.sdk.MIRBaseTypeList;
import MITI.sdk.MIRClassDiagram;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRCondition;
import MITI.sdk.MIRConnectionPackage;
import MITI.sdk.MIRDataPackage;
import MITI.sdk.MIRDelimiterNode;
import MITI.sdk.MIRDerivedType;
import MITI.sdk.MIRDesignPackage;
import MITI.sdk.MIRDiagram;
import MITI.sdk.MIRDimension;
import MITI.sdk.MIRDimensionAttribute;
import MITI.sdk.MIRElement;
import MITI.sdk.MIRElementType;
import MITI.sdk.MIRExpression;
import MITI.sdk.MIRExpressionNode;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFeatureMap;
import MITI.sdk.MIRFilter;
import MITI.sdk.MIRHierarchy;
import MITI.sdk.MIRHierarchyLevelAssociation;
import MITI.sdk.MIRJoin;
import MITI.sdk.MIRJoinRole;
import MITI.sdk.MIRLevel;
import MITI.sdk.MIRLevelAttribute;
import MITI.sdk.MIRLevelKey;
import MITI.sdk.MIRMeasure;
import MITI.sdk.MIRModelElement;
import MITI.sdk.MIRModelObject;
import MITI.sdk.MIRNamespace;
import MITI.sdk.MIRNamespaceElement;
import MITI.sdk.MIRObject;
import MITI.sdk.MIROlapSchema;
import MITI.sdk.MIROperatorNode;
import MITI.sdk.MIRPackage;
import MITI.sdk.MIRStatementNode;
import MITI.sdk.MIRStoreConnection;
import MITI.sdk.MIRStoreModel;
import MITI.sdk.MIRStoredProcedure;
import MITI.sdk.MIRType;
import MITI.sdk.MIR_Object;
import MITI.util.log.MIRLogger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Stack;
import java.util.TreeMap;

import org.xml.sax.Attributes;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX handler whose per-tag behaviour is data in the handlers table. Supporting a new tag means
 * adding an entry in init plus a public method whose name matches the string there, taking
 * (String, Attributes) for a start handler or (String) for an end handler.
 */
public class MIRSaxHandler extends DefaultHandler {
	// A design package is created for every Cognos data source.
	// Namespaces and folders are also represented by design packages.

	private static final short DATA_SOURCE = 33;
	/**
	 * Element type reported by the private Expression helper; the definition, expression and
	 * reference end handlers pass it to checkObjectType before casting the stack top to
	 * Expression.
	 */
	private static final short EXPR = 12;
	/**
	 * Element type reported by SecurityView; getPath also switches on it to build the fixed
	 * securityViews path.
	 */
	private static final short SECURITY_VIEW = 33;
	// Cognos Reference Object types
	private static final int COGNOS_REFOBJ = 0;
	/**
	 * Values of Expression.expressionType. eCL_QuerySubject uses them to decide whether a
	 * collected expression becomes a condition, or is matched to a feature by position or by name.
	 */
	private static final int COGNOS_REFOBJVIASHORTCUT = 1;
	private static final int COGNOS_EXPRESSION = 2;
	private static final int COGNOS_VIEWREF = 3;
	private static final int COGNOS_CALCULATION = 5;
	private static final int COGNOS_FILTER = 6;

	/**
	 * Markers stored in TagHandler entries. NOP calls no method, SKIP ignores the element together
	 * with all its children, and POP_CONTEXT pops one context on the end tag; any other string is
	 * a method name looked up by reflection.
	 */
	private static final String TSH_NOP = "THV_NOP";
	private static final String TEH_NOP = "THV_NOP";
	private static final String TSH_SKIP = "THV_SKIP";
	private static final String TEH_SKIP = "THV_SKIP";
	private static final String TEH_POP = "THV_POP";
	private static final String TEH_POP_CONTEXT = "THV_POP_CONTEXT";
	/**
	 * Kind of element currently open, kept on contextStack. Handlers read it through getContext to
	 * decide whether a child tag means something where it appears, and skip or reject it
	 * otherwise.
	 */
	private static enum COGContext {
		CONTEXT_NONE, // Returned when the context stack is empty
		CONTEXT_SKIP,
		CONTEXT_CALCULATIONDEFINITION,
		CONTEXT_DATASOURCE,
		CONTEXT_DBQUERY,
		CONTEXT_EXPRESSION,
		CONTEXT_FILTER,
		CONTEXT_FILTERDEFINITION,
		CONTEXT_FOLDER,
		CONTEXT_FUNCTION,
		CONTEXT_HIERARCHY,
		CONTEXT_INDEX,
		CONTEXT_KEY,
		CONTEXT_LEFT,
		CONTEXT_LEVEL,
		CONTEXT_MODELQUERY,
		CONTEXT_NAMESPACE,
		CONTEXT_PACKAGE,
		CONTEXT_PROCPARAMETER,
		CONTEXT_PROJECT,
		CONTEXT_QUERYITEM,
		CONTEXT_QUERYITEMFOLDER,
		CONTEXT_QUERYSUBJECT,
		CONTEXT_REFOBJVIASHORTCUT,
		CONTEXT_RELATIONSHIP,
		CONTEXT_RIGHT,
		CONTEXT_SECURITYVIEW,
		CONTEXT_SET_EXCLUDE,
		CONTEXT_SET_INCLUDE,
		CONTEXT_SHORTCUT,
		CONTEXT_SQL,
		CONTEXT_STOREDPROCEDURE,
		CONTEXT_VIEW_REF
	}

	/**
	 * Target model; receives the types, store connections, top-level design packages and OLAP
	 * schemas.
	 */
	private MIRStoreModel model = null;
	private MIRLogger log = null;
	/**
	 * Parent package that processDataSource fills with one design package per data source;
	 * processStream deletes its empty children at the end.
	 */
	private MIRDesignPackage dataSources = null;
	// The first processed data source
	private DataSource defaultDataSource = null;
	/**
	 * Set by the parser through setDocumentLocator; while it is null, getPosition returns an empty
	 * string.
	 */
	private Locator locator = null;
	/**
	 * Default locale read from defaultLocale. While it is empty, sP_Name and sP_Description accept
	 * every localized name and description, so the last one read wins.
	 */
	private String locale = "";
	/**
	 * Every locale element seen so far; only used to log a notice when more than one is present.
	 */
	private List<String> locales = new ArrayList<>();
	private MIRDataTypeConverter dataTypeConverter = null;
	private MacroProcessor macroProcessor;
	/**
	 * Folder import option, compared with 0 and 2 in sCL_Folder, eCL_Folder, eP_Name and
	 * eP_Description: 0 ignores folders, 2 gives each folder a design package of its own, and any
	 * other value adds the folder as a diagram of the enclosing package.
	 */
	private int importFolders;
	private String packageOption;
	private byte tableDesignLevel;
	private boolean ignoreUsage;
	/**
	 * Depth of nested elements named skipUntil that are being ignored; while it is above zero,
	 * every SAX event is dropped except start and end tags with that name.
	 */
	private int skipCount;
	private String skipUntil;
	/**
	 * Character data collected since the last start or end tag. Both startElement and endElement
	 * replace it with a fresh builder after dispatch, so a handler only sees the text since the
	 * nearest tag boundary.
	 */
	private StringBuilder value;

	// Initialize xml stream parsing elements handlers
	private HashMap<String, TagHandler> handlers = new HashMap<String, TagHandler>();
	// Unknown tags map
	private ArrayList<String> unknownTags = new ArrayList<String>();
	/**
	 * The context and object stacks move together only through pushObject and popObject. Project,
	 * queryItemFolder, set, and folders under importFolders 0 push a context alone, so
	 * getContext(0) can name an element whose object is not on top of objectStack.
	 */
	private Stack<COGContext> contextStack = new Stack<COGContext>();
	/**
	 * Objects under construction; getObject(0) is the current one and getParentObject the one just
	 * below it.
	 */
	private Stack<MIRObject> objectStack = new Stack<MIRObject>();
	// Object user data map (object data independent of the MODL)
	private TreeMap<MIRObject, ObjectUserData> ouds = new TreeMap<MIRObject, ObjectUserData>();
	// Namespace maps
	// Maps used to store MIRElements
	protected TreeMap<String, MIRClassDiagram> Folders = new TreeMap<String, MIRClassDiagram>();
	/**
	 * Name maps keyed by the path built by getPath, such as [Sales].[Orders]. Reference text read
	 * from the document is looked up here, so a reference resolves only when its text equals the
	 * stored path exactly.
	 */
	protected TreeMap<String, MIRDesignPackage> Namespaces = new TreeMap<String, MIRDesignPackage>();
	/**
	 * Features keyed by path; eCL_QuerySubject resolves level and key references through it, and
	 * processShortcutAlias adds the alias features.
	 */
	protected TreeMap<String, MIRFeature> QueryItems = new TreeMap<String, MIRFeature>();
	/**
	 * Dimensions read from dbQuery and modelQuery definitions, plus the resolved shortcuts that
	 * processShortcuts adds under the shortcut's own path.
	 */
	protected TreeMap<String, MIRNamespaceElement> QuerySubjects = new TreeMap<String, MIRNamespaceElement>();
	protected TreeMap<String, SecurityView> SecurityViews = new TreeMap<String, SecurityView>();
	/**
	 * Levels of the query subject being read, keyed by the level's bare name (getPath uses that
	 * for levels); cleared at the end of every querySubject, so a hierarchy only finds levels of
	 * its own query subject.
	 */
	protected TreeMap<String, MIRLevel> Levels = new TreeMap<String, MIRLevel>();
	// Lists to collect MIRElements and to post process them.
	private ArrayList<MIRDimension> Dimensions = new ArrayList<MIRDimension>();
	/**
	 * Lists filled during parsing and post-processed by processStream. Tables holds dbQuery
	 * dimensions and Dimensions holds modelQuery dimensions, and the two are mapped differently.
	 */
	private ArrayList<MIRFilter> Filters = new ArrayList<MIRFilter>();
	private ArrayList<MIROlapSchema> OlapSchemas = new ArrayList<MIROlapSchema>();
	private ArrayList<MIRClassDiagram> Packages = new ArrayList<MIRClassDiagram>();
	private ArrayList<MIRJoin> Relationships = new ArrayList<MIRJoin>();
	/**
	 * Keyed by path; processShortcuts removes the entries whose target is never found.
	 */
	private TreeMap<String, MIRClassifier> Shortcuts = new TreeMap<String, MIRClassifier>();
	private ArrayList<MIRStoredProcedure> StoredProcedures = new ArrayList<MIRStoredProcedure>();
	private ArrayList<MIRDimension> Tables = new ArrayList<MIRDimension>();
	/**
	 * Data sources in document order; processDataSource makes the first one the default, and
	 * getDataSource searches this list by name.
	 */
	private ArrayList<DataSource> DataSources = new ArrayList<DataSource>();
	/**
	 * Built in the constructor with this handler; processStream hands it feature maps and
	 * classifier maps whose operation text has been set.
	 */
	private ExpressionParser parser;
	/**
	 * Length multipliers keyed by lower-case data type name; getType uses 1 for any type not
	 * listed.
	 */
	private HashMap<String, Integer> dataTypeInfo = new HashMap<String, Integer>();

	/**
	 * Default constructor for the SAX handler.
	 *
	 * @param model
	 *            MIR object model for this bridge.
	 * @param dataSources
	 *            Package receiving one design package per data source
	 * @param dataTypeConverter
	 *            Reference to the data type converter.
	 */
	public MIRSaxHandler(final MIRStoreModel model, final MIRDesignPackage dataSources, final MIRDataTypeConverter dataTypeConverter,
			final MacroProcessor macroProcessor, final int importFolders, final String packageOption, final byte tableDesignLevel,
			final boolean ignoreUsage, final MIRLogger log) {
		// The constructor only stores the options. Nothing is read until the object is given to a
		// SAX parser, and processStream must follow the parse.
		this.model = model;
		this.dataSources = dataSources;
		this.dataTypeConverter = dataTypeConverter;
		this.importFolders = importFolders;
		this.packageOption = packageOption;
		this.tableDesignLevel = tableDesignLevel;
		this.ignoreUsage = ignoreUsage;
		this.log = log;
		this.macroProcessor = macroProcessor;

		// The expression parser is created before init fills the tag table; it is only used from
		// processStream.
		this.parser = new ExpressionParser(log, this);

		init();
	}

	/**
	 * Fills the tag table. Each key is an XML element name; the start string names a method called
	 * with (tag, attributes) and the end string a method called with (tag), both found by
	 * reflection. A renamed or non-public method therefore fails only at run time, with
	 * NoSuchMethodException wrapped in SAXException.
	 */
	private void init() {
		// Container elements: no handler runs, but their children are still dispatched, so their
		// contents attach to whatever object encloses the container.
		handlers.put("attributes", new TagHandler(TSH_NOP, TEH_NOP));
				handlers.put("calculations", new TagHandler(TSH_NOP, TEH_NOP));
				handlers.put("dataSources", new TagHandler(TSH_NOP, TEH_NOP));
				handlers.put("definition", new TagHandler(TSH_NOP, TEH_NOP));
				handlers.put("filters", new TagHandler(TSH_NOP, TEH_NOP));
				handlers.put("functionalDependency", new TagHandler(TSH_NOP, TEH_NOP));
				handlers.put("hierarchies", new TagHandler(TSH_NOP, TEH_NOP));
				handlers.put("levels", new TagHandler(TSH_NOP, TEH_NOP));
				handlers.put("packages", new TagHandler(TSH_NOP, TEH_NOP));
				handlers.put("procParameters", new TagHandler(TSH_NOP, TEH_NOP));
				handlers.put("queryItems", new TagHandler(TSH_NOP, TEH_NOP));
				handlers.put("queryItems_collection", new TagHandler(TSH_NOP, TEH_NOP));
				handlers.put("result", new TagHandler(TSH_NOP, TEH_NOP));
				handlers.put("securityViews", new TagHandler(TSH_NOP, TEH_NOP));
				handlers.put("sources", new TagHandler(TSH_NOP, TEH_NOP));
				handlers.put("type", new TagHandler(TSH_NOP, TEH_NOP));
				handlers.put("locales", new TagHandler(TSH_NOP, TEH_NOP));

				// These tags initialize a context and don't introduce an object to the stack.
				handlers.put("project", new TagHandler("sC_Project", TEH_POP_CONTEXT));
				// These context-only entries pair with TEH_POP_CONTEXT. The set handler may call
				// skipTag instead of pushing; a skipped element never reaches its end handler, so
				// the stack stays balanced.
				handlers.put("queryItemFolder", new TagHandler("sC_QueryItemFolder", TEH_POP_CONTEXT));
				handlers.put("set", new TagHandler("sC_Set", TEH_POP_CONTEXT));

				// These tags are skipped together with their children
				handlers.put("access", new TagHandler(TSH_SKIP, TEH_SKIP));
				// Elements ignored together with all their nested content; characters inside them
				// are never appended to value.
				handlers.put("adminAccess", new TagHandler(TSH_SKIP, TEH_SKIP));
				handlers.put("collationSequenceLevel", new TagHandler(TSH_SKIP, TEH_SKIP));
				handlers.put("collationSequenceName", new TagHandler(TSH_SKIP, TEH_SKIP));
				handlers.put("cube", new TagHandler(TSH_SKIP, TEH_SKIP));
				handlers.put("currency", new TagHandler(TSH_SKIP, TEH_SKIP));
				handlers.put("displayType", new TagHandler(TSH_SKIP, TEH_SKIP));
				handlers.put("externalizeAutoSummary", new TagHandler(TSH_SKIP, TEH_SKIP));
				handlers.put("externalizeMethod", new TagHandler(TSH_SKIP, TEH_SKIP));
				handlers.put("externalName", new TagHandler(TSH_SKIP, TEH_SKIP));
				handlers.put("externalOrdinal", new TagHandler(TSH_SKIP, TEH_SKIP));
				handlers.put("format", new TagHandler(TSH_SKIP, TEH_SKIP));
				handlers.put("functionref", new TagHandler(TSH_SKIP, TEH_SKIP));
				handlers.put("functionSetID", new TagHandler(TSH_SKIP, TEH_SKIP));
				handlers.put("functionSets", new TagHandler(TSH_SKIP, TEH_SKIP));
				handlers.put("generateSQL", new TagHandler(TSH_SKIP, TEH_SKIP));
				handlers.put("isUniqueKey", new TagHandler(TSH_SKIP, TEH_SKIP));
				handlers.put("lastChanged", new TagHandler(TSH_SKIP, TEH_SKIP));
				handlers.put("lastPublished", new TagHandler(TSH_SKIP, TEH_SKIP));
				handlers.put("maxVersions", new TagHandler(TSH_SKIP, TEH_SKIP));
				handlers.put("MIMEType", new TagHandler(TSH_SKIP, TEH_SKIP));
				handlers.put("object", new TagHandler(TSH_SKIP, TEH_SKIP));
				handlers.put("originalCollationSequenceName", new TagHandler(TSH_SKIP, TEH_SKIP));
				handlers.put("originalEncodingName", new TagHandler(TSH_SKIP, TEH_SKIP));
				handlers.put("parameterMaps", new TagHandler(TSH_SKIP, TEH_SKIP));
				handlers.put("previewFilter", new TagHandler(TSH_SKIP, TEH_SKIP));
				handlers.put("previewFilters", new TagHandler(TSH_SKIP, TEH_SKIP));
				handlers.put("promptInfo", new TagHandler(TSH_SKIP, TEH_SKIP));
				handlers.put("property", new TagHandler(TSH_SKIP, TEH_SKIP));
				handlers.put("queryProcessing", new TagHandler(TSH_SKIP, TEH_SKIP));
				handlers.put("queryType", new TagHandler(TSH_SKIP, TEH_SKIP));
				handlers.put("relationships", new TagHandler(TSH_SKIP, TEH_SKIP));
				handlers.put("relationshipShortcut", new TagHandler(TSH_SKIP, TEH_SKIP));
				handlers.put("rollupProcessing", new TagHandler(TSH_SKIP, TEH_SKIP));
				handlers.put("screenTip", new TagHandler(TSH_SKIP, TEH_SKIP));
				handlers.put("securityFilters", new TagHandler(TSH_SKIP, TEH_SKIP));
				handlers.put("semiAggregate", new TagHandler(TSH_SKIP, TEH_SKIP));
				handlers.put("sortOnRef", new TagHandler(TSH_SKIP, TEH_SKIP));
				handlers.put("syntaxTip", new TagHandler(TSH_SKIP, TEH_SKIP));
				handlers.put("targetType", new TagHandler(TSH_SKIP, TEH_SKIP));
				handlers.put("calculation", new TagHandler(TSH_SKIP, TEH_SKIP));
				handlers.put("tableType", new TagHandler(TSH_SKIP, TEH_SKIP));

				// These tags have both start and end handlers
				handlers.put("calculationDefinition", new TagHandler("sCL_CalculationDefinition", "eCL_CalculationDefinition"));
				// Start methods push an object or a context, or call skipTag. Each end method
				// expects the object its start pushed to be on top and pops it, except the
				// dbQuery, modelQuery and storedProcedure ends, which leave it for the enclosing
				// querySubject end to pop.
				handlers.put("dataSource", new TagHandler("sCL_DataSource", "eCL_DataSource"));
				handlers.put("dbQuery", new TagHandler("sCL_DBQuery", "eCL_DBQuery"));
				handlers.put("filter", new TagHandler("sCL_Filter", "eCL_Filter"));
				handlers.put("filterDefinition", new TagHandler("sCL_FilterDefinition", "eCL_FilterDefinition"));
				handlers.put("folder", new TagHandler("sCL_Folder", "eCL_Folder"));
				handlers.put("function", new TagHandler("sCL_Function", "eCL_Function"));
				handlers.put("hierarchy", new TagHandler("sCL_Hierarchy", "eCL_Hierarchy"));
				handlers.put("index", new TagHandler("sCL_Index", "eCL_Index"));
				handlers.put("key", new TagHandler("sCL_Key", "eCL_Key"));
				handlers.put("left", new TagHandler("sCL_Left", "eCL_Left"));
				handlers.put("level", new TagHandler("sCL_Level", "eCL_Level"));
				// MdQueries are not supported
				handlers.put("mdQuery", new TagHandler("sCL_MDQuery", TEH_NOP));
				// The mdQuery start method drops the whole query subject, so no end method is
				// needed.
				handlers.put("modelQuery", new TagHandler("sCL_ModelQuery", "eCL_ModelQuery"));
				handlers.put("namespace", new TagHandler("sCL_Namespace", "eCL_Namespace"));
				handlers.put("package", new TagHandler("sCL_Package", "eCL_Package"));
				handlers.put("procParameter", new TagHandler("sCL_ProcParameter", "eCL_ProcParameter"));
				handlers.put("queryItem", new TagHandler("sCL_QueryItem", "eCL_QueryItem"));
				handlers.put("querySubject", new TagHandler("sCL_QuerySubject", "eCL_QuerySubject"));
				handlers.put("relationship", new TagHandler("sCL_Relationship", "eCL_Relationship"));
				handlers.put("right", new TagHandler("sCL_Right", "eCL_Right"));
				handlers.put("securityView", new TagHandler("sCL_SecurityView", "eCL_SecurityView"));
				handlers.put("storedProcedure", new TagHandler("sCL_StoredProcedure", "eCL_StoredProcedure"));

				// Reference and SQL elements: start methods consume the text that came before the
				// element and end methods the text inside it, so expression strings are built
				// piece by piece.
				handlers.put("column", new TagHandler("sRS_Column", "eRS_Column"));
				handlers.put("expression", new TagHandler("sRS_Expression", "eRS_Expression"));
				handlers.put("refobj", new TagHandler("sRS_RefObj", "eRS_RefObj"));
				handlers.put("refobjViaShortcut", new TagHandler("sRS_RefObjViaShortcut", "eRS_RefObjViaShortcut"));
				handlers.put("shortcut", new TagHandler("sRS_Shortcut", "eRS_Shortcut"));
				// Only the text after the last child of sql is appended here; the text before each
				// column or table child was already taken by that child's start handler.
				handlers.put("sql", new TagHandler(TSH_NOP, "eRS_SQL"));
				handlers.put("table", new TagHandler("sRS_Table", "eRS_Table"));
				handlers.put("viewref", new TagHandler("sRS_ViewRef", "eRS_ViewRef"));

				// These elements mostly only have the end handler, which reads their character content. They are on the form
				// <element>data</element>
				handlers.put("canonicalName", new TagHandler(TSH_NOP, "eP_CanonicalName"));
				// Leaf property elements: each end method copies value into the current object or
				// into its user data.
				handlers.put("catalog", new TagHandler(TSH_NOP, "eP_Catalog"));
				handlers.put("cmDataSource", new TagHandler(TSH_NOP, "eP_CmDataSource"));
				handlers.put("columnName", new TagHandler(TSH_NOP, "eP_ColumnName"));
				handlers.put("dataItemName", new TagHandler(TSH_NOP, "eP_DataItemName"));
				handlers.put("dataSourceRef", new TagHandler(TSH_NOP, "eP_DataSourceRef"));
				handlers.put("datatype", new TagHandler(TSH_NOP, "eP_Datatype"));
				handlers.put("defaultLocale", new TagHandler(TSH_NOP, "eP_DefaultLocale"));
				handlers.put("description", new TagHandler("sP_Description", "eP_Description"));
				handlers.put("displayName", new TagHandler(TSH_NOP, "eP_DisplayName"));
				handlers.put("hidden", new TagHandler(TSH_NOP, "eP_Hidden"));
				handlers.put("interface", new TagHandler(TSH_NOP, "eP_Interface"));
				handlers.put("locale", new TagHandler(TSH_NOP, "eP_Locale"));
				handlers.put("maxcard", new TagHandler(TSH_NOP, "eP_MaxCard"));
				handlers.put("mincard", new TagHandler(TSH_NOP, "eP_MinCard"));
				handlers.put("mode", new TagHandler(TSH_NOP, "eP_Mode"));
				handlers.put("name", new TagHandler("sP_Name", "eP_Name"));
				handlers.put("nullable", new TagHandler(TSH_NOP, "eP_Nullable"));
				handlers.put("parameterName", new TagHandler(TSH_NOP, "eP_ParameterName"));
				handlers.put("precision", new TagHandler(TSH_NOP, "eP_Precision"));
				handlers.put("regularAggregate", new TagHandler(TSH_NOP, "eP_RegularAggregate"));
				handlers.put("scale", new TagHandler(TSH_NOP, "eP_Scale"));
				handlers.put("schema", new TagHandler(TSH_NOP, "eP_Schema"));
				handlers.put("size", new TagHandler(TSH_NOP, "eP_Size"));
				handlers.put("unique", new TagHandler(TSH_NOP, "eP_Unique"));
				handlers.put("unSortable", new TagHandler(TSH_NOP, "eP_UnSortable"));
				handlers.put("usage", new TagHandler(TSH_NOP, "eP_Usage"));
				handlers.put("value", new TagHandler(TSH_NOP, "eP_Value"));

				// The length parameter indicates how many characters are available to express a character string of the associated type.
				// For multi-byte fonts, each character may require 4 bytes.
				dataTypeInfo.put("characterlength16", 2);
				// Multipliers applied to the declared length in getType; a length of 10 with type
				// characterLength16 is passed to the converter as 20.
				dataTypeInfo.put("characterlength32", 4);

	}

	/**
	 * Per-object scratch data kept outside the model, in ouds. It is created lazily by
	 * getObjectUserData and emptied by ResetObjectUserData at the end of processStream.
	 */
	protected class ObjectUserData {
		/**
		 * Cache for getPath; an empty string means the path has not been computed yet.
		 */
		private String path = "";
		private String datasource = "";
		private String engineName = "";
		private String expression = "";
		/**
		 * Helper objects collected under this object, mostly Expression references and definitions
		 * added by end handlers. Their order matters, because eCL_QuerySubject matches some of
		 * them to features by index.
		 */
		private ArrayList<MIRObject> Objects = new ArrayList<MIRObject>();
		private int minCard = 0;
		private int maxCard = 0;
		private boolean isMeasure = false;
		private boolean hide = false;
		private boolean sort = true;
		/**
		 * Default aggregation code. eP_RegularAggregate overwrites it with 0 to 6, but only for
		 * the names it recognises, and eCL_QueryItem copies the value into a measure.
		 */
		private byte aggregation = 7;
		private String datatype = "";
		private int precision = 0;
		private int scale = 0;
		private int size = 0;
		/**
		 * Set by processDBQueries on source features that a query maps; for a simple query,
		 * untrusted source features are deleted.
		 */
		private boolean isTrusted = false;
		/**
		 * Elements matched to this one. processDBQueries deletes those belonging to trusted
		 * features and unlinks erased features from their matches.
		 */
		private ArrayList<MIRElement> matchingObjects = new ArrayList<MIRElement>();

		private ObjectUserData() {
		}
		/**
		 * Text built by the column, sql and table handlers, or copied from a collected Expression
		 * onto a feature or condition.
		 */
		protected String getExpression(){
			return expression;
		}

		/**
		 * Sets the isTrusted flag.
		 *
		 * @param isTrusted
		 */
		protected void setTrusted(final boolean isTrusted) {
			this.isTrusted = isTrusted;
		}

		/**
		 * Returns the isTrusted flag.
		 *
		 * @return
		 */
		protected boolean getTrusted() {
			return isTrusted;
		}

		/**
		 * Adds an element to the list of objects matching this object.
		 *
		 * @param object
		 */
		protected void addMatchingObjects(final MIRElement object) {
			matchingObjects.add(object);
		}

		/**
		 * Returns true if object is in the matching objects list.
		 *
		 * @param object
		 * @return
		 */
		protected boolean matchingObjectsContains(final MIRElement object) {
			return matchingObjects.contains(object);
		}

	}

	/**
	 * Temporary model element holding expression or reference text during parsing. It is kept only
	 * in user-data and security-view lists and is deleted by processSecurityView or
	 * ResetObjectUserData.
	 */
	private class Expression
		extends MIRModelElement
	{
		/**
		 * One of the COGNOS_ constants; it stays 0, the COGNOS_REFOBJ value, unless a start
		 * handler sets it.
		 */
		private int expressionType = 0;
		/**
		 * Stays true while every piece of text between references is = or and, so refobj = refobj
		 * keeps it. sRS_RefObj clears it on any other text between references, and eRS_Expression
		 * clears it on any text after the last reference.
		 */
		private boolean isPKFKCandidate = true;
		private String expression = "";
		/**
		 * Nested references: eRS_RefObj records each reference found inside a definition, and a
		 * refobjViaShortcut keeps its two references here in document order.
		 */
		private ArrayList<Expression> Objects = new ArrayList<Expression>();

		private Expression() {
		}

		private Expression(final String expression) {
			this.expression = expression;
		}

		@Override
		public short getElementType() {
			return EXPR;
		}
	}

	/**
	 * Connection details of one data source, read from its child elements; processDataSource later
	 * fills databaseSchema and designPackage.
	 */
	protected class DataSource extends MIRObject {
		private String cmDataSource = "";
		private String catalog = "";
		private String schema = "";
		private String dbType = "";
		private MIRConnectionPackage databaseSchema = null;
		private MIRDesignPackage designPackage = null;

		private DataSource() {
		}

		@Override
		public short getElementType() {
			return DATA_SOURCE;
		}

		protected MIRDesignPackage getDesignPackage(){
			return designPackage;
		}

		protected MIRConnectionPackage getDatabaseSchema(){
			return databaseSchema;
		}

	}

	/**
	 * Placeholder pushed when a <querySubject> element starts. It is replaced by the dbQuery, modelQuery or
	 * storedProcedure definition that follows.
	 *
	 */
	private class PlaceHolderElement
		extends MIRModelObject
	{
		/**
		 * Type 0 is how sCL_DBQuery, sCL_ModelQuery, sCL_StoredProcedure and eCL_QuerySubject
		 * recognise the placeholder on the stack.
		 */
		@Override
		public short getElementType() {
			// Note: This is a placeholder, it has no type, this intentionally overrides the parent .
			return 0;
		}
	}

	/**
	 * Collects the include and exclude references read inside set elements; processSecurityView
	 * turns the includes into Objects, the model objects visible through the view.
	 */
	private class SecurityView
		extends MIRObject
	{
		private ArrayList<Expression> exclude = new ArrayList<Expression>();
		private ArrayList<Expression> include = new ArrayList<Expression>();
		private ArrayList<MIRObject> Objects = new ArrayList<MIRObject>();

		@Override
		public short getElementType() {
			return SECURITY_VIEW;
		}
	}

	/**
	 * Pair of handler names for one tag; each value is either a marker constant or a method name.
	 */
	private class TagHandler {
		protected String tagStartHandler = "";
		protected String tagEndHandler = "";

		private TagHandler(final String tagStartHandler, final String tagEndHandler) {
			this.tagStartHandler = tagStartHandler;
			this.tagEndHandler = tagEndHandler;
		}
	}

	// An object of this class is passed to this.model.depthTraversal(). The traversal operation
	// deletes the helper objects kept in the user data of every object.
	private class ResetObjectUserData implements MIR_Object.MIRTraversalOperation {
		public boolean traverse(final MIRObject object) throws MIRException {
			return true;
		}

		/**
		 * Deletes the helper objects parked in this object's user data and empties its matching
		 * list; objects that had no entry get an empty one from getObjectUserData.
		 */
		public void pre_process(final MIRObject object, final boolean isTraversed) throws MIRException {
			final ObjectUserData oud = getObjectUserData(object);
			for (int i = 0; i < oud.Objects.size(); i++) {
				oud.Objects.get(i).delete();
			}
			oud.Objects.clear();
			oud.matchingObjects.clear();
		}

		public void post_process(final MIRObject object) {
			return;
		}
	}

	/**
	 * Returns user data information associated with an object in the model
	 *
	 * @param object
	 *            Object to return user data for
	 * @return object user data
	 */
	protected ObjectUserData getObjectUserData(final MIRObject object) {
		// Creates and stores an empty entry on first access, so callers never receive null and can
		// write fields directly.
		ObjectUserData oud = ouds.get(object);
		if (oud == null) {
			oud = new ObjectUserData();
			ouds.put(object, oud);
		}
		return oud;
	}

	/**
	 * Moves a user-data record onto another object. eCL_QueryItem uses it when a measure replaces
	 * an attribute, so the collected type, path and column data stay with the measure.
	 */
	private void setObjectUserData(final MIRObject object, final ObjectUserData ud) {
		deleteObjectUserData(object);
		ouds.put(object, ud);
	}

	private void deleteObjectUserData(final MIRObject object) {
		ouds.remove(object);
	}

	/**
	 * Deletes an object from the model, performing necessary maintenance on this class at the same time.
	 *
	 * @param object
	 *            Object to be deleted. Can have children (those children will be deleted also)
	 */
	private void deleteObject(final MIRObject object) {
		// The user-data entry is removed before the object is deleted, so ouds no longer holds the
		// deleted object.
		deleteObjectUserData(object);
		object.delete();
	}

	/**
	 * Always throws. Handlers call it after skipTag; the exception reaches the SAX parser wrapped
	 * first in InvocationTargetException and then in SAXException.
	 */
	private void unsupportedContext(final String tag, final COGContext context) throws MIRException {
		throw new MIRException(MBI_CFM1.COG_I_UNSUPPORTED_CONTEXT.getMessage(tag, context.name()));
	}

	/**
	 * A null object passes. Otherwise a mismatch between the expected and the actual element type
	 * aborts the parse, with both type names in the message.
	 */
	private void checkObjectType(final MIRObject object, final short expected) throws MIRException {
		if ((object != null) && (object.getElementType() != expected)) {
			throw new MIRException(MBI_CFM1.COG_I_BAD_OBJECT_ON_STACK.getMessage(MIRElementType.getName(expected), MIRElementType.getName(object.getElementType())));
		}
	}

	/*
	 * Position string used for error reporting
	 */
	private String getPosition() {
		// Line and column of the parser's current event, used when logging unknown tags.
		String position = "";
		if (this.locator != null) {
			position = this.locator.getLineNumber() + ":" + this.locator.getColumnNumber();
		}
		return position;
	}

	/*
	 * Used to skip the current TAG and all of its children
	 */
	private void skipTag(final String tag) {
		// Starts skipping at depth 1. Because it is called from a start handler, the current
		// element's own end tag brings the count back to zero and its end handler never runs. A
		// start handler that calls this must not push anything, since nothing would pop it.
		this.skipCount = 1;
		this.skipUntil = tag;
	}

	/**
	 * Returns the object just below the top of the object stack.
	 *
	 * @return
	 */
	private MIRObject getParentObject() {
		// Offset -1 from the top of objectStack; null when fewer than two objects are stacked.
		return getObject(-1);
	}

	/**
	 * Creates and registers a new derived type on each call, after scaling the length by the
	 * dataTypeInfo multiplier.
	 */
	protected MIRDerivedType getType(final String dataType, final int length, final int scale) {

		// The lookup is case-insensitive through toLowerCase; types that are not listed keep a
		// multiplier of 1.
		Integer multiplier = this.dataTypeInfo.get(dataType.toLowerCase());
		if (multiplier == null) {
			multiplier = 1;
		}
		final MIRDerivedType type = dataTypeConverter.getImportType(dataType, length * multiplier, scale, dataType);
		// An empty datatype string still yields a type, named Undefined.
		if (dataType.isEmpty()) {
			type.setName("Undefined");
		} else {
			type.setName(dataType);
		}

		type.setUserDefined(false);
		type.setPhysicalName(MIRTypeLib.buildTypePhysicalName(type));
		model.addType(type);
		// Each derived type is linked to the base type whose logical name matches its data type;
		// getBaseType creates that base type in the model on first use.
		type.addDerivedFromConcreteType(this.getBaseType(MIRBaseTypeList.getLogicalName(type.getDataType())));
		return type;
	}

	protected MIRBaseType getUndefinedBaseType() {
		return getBaseType("undefined");
	}

	/**
	 * Looks the name up with MIRTypeLib.getType, and creates and adds a base type only when none
	 * is found.
	 */
	protected MIRBaseType getBaseType(final String baseTypeName) {
		MIRType type = MIRTypeLib.getType(model, baseTypeName, (short) 4);
		if (type == null) {
			type = MIRTypeLib.createBaseType(baseTypeName);
			model.addType(type);
		}
		return (MIRBaseType) type;
	}


	/**
	 * Returns the Cognos reference path of an object, building it on first use from the enclosing namespace or the
	 * parent object, and stores it as the native id of elements.
	 *
	 * @param object
	 * @return
	 */
	private String getPath(final MIRObject object) {
		// Computes the path once and caches it in user data. Types 2 and 9 give [name]; most model
		// elements prefix the path of the nearest stacked object of type 9; types 14, 88 and 97
		// prefix the path of the object just below the top; security views get a fixed prefix;
		// type 94 uses the bare name. An item Amount under query subject Orders in namespace Sales
		// gives [Sales].[Orders].[Amount].
		MIRObject parent = null;
		final ObjectUserData oud = getObjectUserData(object);
		// The path depends on the stack, so it must be computed while the enclosing objects are
		// still stacked; this is why end handlers call getPath before popObject. Types that fall
		// into the default case keep an empty path, which is recomputed on every call.
		if (oud.path.isEmpty()) {
			switch (object.getElementType()) {
			case 2 :
			case 9 :
				oud.path = oud.path + '[' + object.getName() + ']';
				break;
			case 11 :
			case 12 :
			case 13 :
			case 17 :
			case 67 :
			case 87 :
			case 89 :
			case 92 :
			case 101 :
				parent = getObject((short) 9);
				oud.path = oud.path + getPath(parent) + ".[" + object.getName() + ']';
				break;
			case 14 :
			case 88 :
			case 97 : {
				parent = getParentObject();
				oud.path = oud.path + getPath(parent) + ".[" + object.getName() + ']';
			}
			break;
			case SECURITY_VIEW :
				final String name = object.getName();
				oud.path = oud.path + "[].[securityViews].[" + name + ']';
				break;
			case 94 : {
				oud.path = object.getName();
			}
			break;
			default :
			break;
			}
			// The path also becomes the native id of objects that pass the isInstanceOf check,
			// except those of types 11, 92 and 94.
			if (object.isInstanceOf((short) 0) && (object.getElementType() != 11) && (object.getElementType() != 92) && (object.getElementType() != 94)) {
				((MIRElement) object).setNativeId(oud.path);
			}

		}
		return oud.path;
	}

	/**
	 * Pushes onto both stacks; it must be balanced by popObject, not by popContext alone, or the
	 * two stacks drift apart.
	 */
	private void pushObject(final MIRObject object, final COGContext context) {
		this.objectStack.push(object);
		pushContext(context);
	}

	/**
	 * Searches from the top down and returns the nearest object of that element type, or null;
	 * used to find the enclosing design package whatever folders or queries lie in between.
	 */
	private MIRObject getObject(final short type) {
		int index = this.objectStack.size() - 1;
		if (index < 0) {
			return null;
		}
		do {
			final MIRObject object = this.objectStack.get(index);
			if (object.getElementType() == type) {
				return object;
			}

		} while (--index >= 0);
		return null;
	}

	/**
	 * Offset from the top: 0 is the top and -1 the parent; returns null once the offset reaches
	 * below the bottom.
	 */
	private MIRObject getObject(final int depthIndex) {
		final int index = depthIndex + (this.objectStack.size() - 1);
		if (index < 0) {
			return null;
		}
		return this.objectStack.get(index);
	}

	/**
	 * Pops both stacks; callers read getObject(0) before calling it when they still need the
	 * object.
	 */
	private void popObject() {
		this.objectStack.pop();
		popContext();
	}

	private void pushContext(final COGContext context) {
		this.contextStack.push(context);
	}

	private void popContext() {
		this.contextStack.pop();
	}

	// Pass depthIndex = -1 for the parent context
	private COGContext getContext(final int depthIndex) {
		// depthIndex 0 gives the top context and -1 the one below it; with three contexts stacked,
		// -1 gives index 2 and reads entry 1. Below the bottom, CONTEXT_NONE is returned, so
		// callers need no size check.
		final int index = depthIndex + this.contextStack.size();
		if (index < 1) {
			return COGContext.CONTEXT_NONE;
		}
		return this.contextStack.get(index - 1);
	}

	// Element handlers implementation
	@Override
	public void setDocumentLocator(final Locator locator) {
		this.locator = locator;
	}

	/**
	 * Receive notification of the beginning of an element.
	 * <p>
	 * @see org.xml.sax.ContentHandler#startElement
	 */
	@Override
	public void startElement(@SuppressWarnings("unused") final String uri, @SuppressWarnings("unused") final String localName, final String tag, final Attributes attributes) throws SAXException {
		// While skipping, only start tags with the skipped name matter: they deepen the count, so
		// a nested element with the same name does not end the skip early.
		if (this.skipCount > 0) {
			// Skipping child nodes, wait for end
			if (skipUntil.equals(tag)) {
				this.skipCount++;
			}
			return;
		}

		// Tags are looked up by their qualified name, the third SAX argument.
		final TagHandler tagHandler = this.handlers.get(tag);
		if (tagHandler == null) {
			// Each unknown tag name is logged once per parse, with the position of its first
			// occurrence.
			if (!this.unknownTags.contains(tag)) {
				// Record unknown tag
				MBI_CFM1.COG_I_UNKNOWN_TAG.log(getPosition(), tag);
				this.unknownTags.add(tag);
			}
			// No handler, use SKIP as a fall back for unmapped element
			this.skipCount = 1;
			// Unknown elements are skipped together with their children, the same as TSH_SKIP.
			this.skipUntil = tag;
			this.value = new StringBuilder("");
			return;
		}

		// Skip this element
		if (tagHandler.tagStartHandler.equals(TSH_SKIP)) {
			this.skipCount = 1;
			this.skipUntil = tag;
			this.value = new StringBuilder("");
			return;
		}

		// Nothing to change for this element
		if (tagHandler.tagStartHandler.equals(TSH_NOP)) {
			// Pass-through: only value is reset, and the children are dispatched normally.
			this.value = new StringBuilder("");
			return;
		}

		// getMethod finds only public methods, so handler methods must stay public. Every
		// reflection failure, and any exception thrown inside a handler, aborts parsing as a
		// SAXException.
		try {
			// Get reference to the specific handler using reflection
			final Method handler = MIRSaxHandler.class.getMethod(tagHandler.tagStartHandler, String.class, Attributes.class);
			// Invoke handler
			if (handler != null) {
				handler.invoke(this, tag, attributes);
			}
		} catch (final NoSuchMethodException e) {
			throw new SAXException(e);
		} catch (final IllegalArgumentException e) {
			throw new SAXException(e);
		} catch (final IllegalAccessException e) {
			throw new SAXException(e);
		} catch (final InvocationTargetException e) {
			throw new SAXException(e);
		} finally {
			// The reset happens after the handler has read the text before this tag, so the
			// element's own content starts from empty.
			this.value = new StringBuilder("");
		}
	}

	/**
	 * Receive notification of character data.
	 * <p>
	 * <blockquote> The Parser will call this method to report each chunk of character data. SAX parsers may return all contiguous character data in a single chunk, or they may split it into several chunks; however, all of the characters in any single event must come from the same external
	 * entity, so that the Locator provides useful information.
	 * <p>
	 * The application must not attempt to read from the array outside of the specified range.
	 * <p>
	 * Note that some parsers will report whitespace using the ignorableWhitespace() method, rather than this one (validating parsers must do so).
	 * <p>
	 * </blockquote>
	 *
	 * @see org.xml.sax.ContentHandler#endElement
	 * @see org.xml.sax.ContentHandler#ignorableWhitespace
	 * @see org.xml.sax.Locator
	 * @param ch
	 * @param start
	 * @param length
	 */
	@Override
	public void characters(final char[] ch, final int start, final int length) throws SAXException {
		// Text inside a skipped element is dropped, so it cannot leak into the value of the
		// enclosing element.
		if (this.skipCount > 0) {
			return;
		}
		// SAX may deliver one run of text in several chunks; appending joins them.
		value.append(ch, start, length);
	}

	/**
	 * Receive notification of the end of an element.
	 * <p>
	 * <blockquote> The SAX parser will invoke this method at the end of every element in the XML document; there will be a corresponding startElement event for every endElement event (even when the element is empty).
	 * <p>
	 * For information on the names, see startElement. </blockquote>
	 *
	 * @param tag
	 *            The name of the element type.
	 * @exception org.xml.sax.SAXException
	 *                Any SAX exception, possibly wrapping another exception.
	 * @see org.xml.sax.ContentHandler#endElement
	 */
	@Override
	public void endElement(@SuppressWarnings("unused") final String uri, @SuppressWarnings("unused") final String localName, final String tag) throws SAXException {
		if (this.skipCount > 0) {
			// Skipping child nodes, wait for end of Skip
			if (this.skipUntil.equals(tag)) {
				// The skip ends when the count falls back to zero on the matching end tag; that
				// tag's end handler is not called.
				this.skipCount--;
			}
			return;
		}

		final TagHandler tagHandler = this.handlers.get(tag);
		// Unknown tag: pop the context
		if (tagHandler == null) {
			popContext();
			this.value = new StringBuilder("");
			return;
		}

		// Nothing to change for this element
		if (tagHandler.tagEndHandler.equals(TEH_NOP)) {
			this.value = new StringBuilder("");
			return;
		}

		// Pop the object from the stack
		if (tagHandler.tagEndHandler.equals(TEH_POP)) {
			popObject();
			this.value = new StringBuilder("");
			return;
		}

		// Pop Context
		if (tagHandler.tagEndHandler.equals(TEH_POP_CONTEXT)) {
			// Matches the context-only push done by the start handler of project, queryItemFolder
			// and set.
			popContext();
			this.value = new StringBuilder("");
			return;
		}

		try {
			// Get reference to the specific handler using reflection
			final Method handler = MIRSaxHandler.class.getMethod(tagHandler.tagEndHandler, String.class);
			// Invoke handler
			if (handler != null) {
				// End handlers read value, which at this point holds only the text after the last
				// child element.
				handler.invoke(this, tag);
			}

		} catch (final NoSuchMethodException e) {
			throw new SAXException(e);
		} catch (final IllegalArgumentException e) {
			throw new SAXException(e);
		} catch (final IllegalAccessException e) {
			throw new SAXException(e);
		} catch (final InvocationTargetException e) {
			throw new SAXException(e);
		} finally {
			// Cleared after the end handler, so the parent's text following this element starts
			// from empty.
			this.value = new StringBuilder("");
		}
	}
	/**
	 * Pushes an Expression of type COGNOS_CALCULATION onto the object stack.
	 *
	 * @param tag
	 * @param attributes
	 *
	 */
	@SuppressWarnings("unused")
	public void sCL_CalculationDefinition(final String tag, final Attributes attributes) {
		// Refobj and expression elements inside the definition add their text to this Expression
		// instead of pushing their own, because sRS_Expression does nothing in this context.
		final Expression expression = new Expression();
		expression.expressionType = COGNOS_CALCULATION;
		pushObject(expression, COGContext.CONTEXT_CALCULATIONDEFINITION);
	}

	/**
	 * An unnamed definition is named after its own text and parked in the user data of the
	 * enclosing object, where eCL_QuerySubject or processFilters later picks it up.
	 */
	@SuppressWarnings("unused")
	public void eCL_CalculationDefinition(final String tag) throws MIRException {
		final MIRObject object = getObject(0);
		checkObjectType(object, EXPR);

		final Expression expression = (Expression) object;

		if (expression.getName().isEmpty()) {
			expression.setName(expression.expression);
		}
		// The parent is read before popObject, while the definition is still on top.
		final ObjectUserData oud = getObjectUserData(getParentObject());
		oud.Objects.add(object);

		popObject();
	}

	@SuppressWarnings("unused")
	public void sCL_DataSource(final String tag, final Attributes attributes) {
		// The fields are filled by the catalog, cmDataSource, schema and interface end handlers,
		// which act only while CONTEXT_DATASOURCE is on top.
		pushObject(new DataSource(), COGContext.CONTEXT_DATASOURCE);
	}

	@SuppressWarnings("unused")
	public void eCL_DataSource(final String tag) throws MIRException {
		final MIRObject object = getObject(0);
		checkObjectType(object, DATA_SOURCE);
		final DataSource dataSource = (DataSource) object;

		// The data source is only listed here; store connections are created later by
		// processDataSource.
		this.DataSources.add(dataSource);

		popObject();
	}

	private void processDataSources() {
		for (final DataSource dataSource : this.DataSources) {
			processDataSource(dataSource);
		}
	}

	/**
	 * Macros are expanded before matching, so data sources with the same expanded catalog and
	 * cmDataSource share one store connection. A new connection is named cmDataSource#catalog, for
	 * example warehouse#sales, or just cmDataSource when the catalog is empty, and its DBMS comes
	 * from the upper-cased interface value. The schema selects or creates a connection package,
	 * and a design package named after the data source is added under dataSources.
	 */
	private void processDataSource(final DataSource dataSource) {
		dataSource.cmDataSource = processMacros(dataSource.cmDataSource);
		dataSource.catalog = processMacros(dataSource.catalog);
		dataSource.schema = processMacros(dataSource.schema);
		MIRStoreConnection storeConnection = null;
		final Iterator<MIRStoreConnection> connections= model.getStoreConnectionIterator();
		while (connections.hasNext()) {
			final MIRStoreConnection conn = connections.next();
			if (conn.getPhysicalName().equals(dataSource.catalog) && (conn.getConnection().equals(dataSource.cmDataSource))) {
				storeConnection = conn;
				break;
			}
		}
		if (storeConnection == null) {

			storeConnection = new MIRStoreConnection();
			String name = dataSource.cmDataSource;
			if (!dataSource.catalog.isEmpty()) {
				name = name + '#' + dataSource.catalog;
			}
			storeConnection.setName(name);
			storeConnection.setPhysicalName(dataSource.catalog);
			storeConnection.setConnection(dataSource.cmDataSource);
			storeConnection.setStoreType((byte) 0);
			final ConnectionTechnology conTech = ConnectionTechnology.findConnectionTechnology(dataSource.dbType);
			storeConnection.setSystemTypeOld(conTech.dbmsName);
			MBI_CFM1.COG_I_DATABASE_DETECTED.log(conTech.dbmsName);
			MIRDataTypeLib.setDataStore(storeConnection, conTech);
			// The unique-name add settles clashes with existing connection names using the '_'
			// separator.
			model.addStoreConnectionUniqueName(storeConnection, '_');
		}
		MIRConnectionPackage connectionPackage = storeConnection.getConnectionPackage(dataSource.schema);
		if (connectionPackage == null) {
			connectionPackage = new MIRConnectionPackage();
			connectionPackage.setName(dataSource.schema);
			storeConnection.addConnectionPackage(connectionPackage);
		}
		final MIRDesignPackage dp = new MIRDesignPackage();
		dp.setName(dataSource.getName());
		this.dataSources.addNamespaceElement(dp);
		dataSource.databaseSchema = connectionPackage;
		dataSource.designPackage = dp;
		dp.setNativeType("Data Source");
		// The first data source becomes the default one
		if (defaultDataSource == null) {
			// The first data source in list order, since processDataSources walks DataSources in
			// document order.
			defaultDataSource = dataSource;
		}
	}

	/**
	 * Replaces the query subject placeholder on the object stack with a dimension
	 *
	 * @param tag
	 * @param attributes
	 */
	@SuppressWarnings("unused")
	public void sCL_DBQuery(final String tag, final Attributes attributes) {
		// Acts only when the stack top is the placeholder pushed by sCL_QuerySubject. The
		// placeholder is replaced by a dimension that takes over the name and description read
		// from elements before dbQuery; anywhere else, dbQuery is skipped.
		if ((getObject(0).getElementType() == 0) && (getContext(0) == COGContext.CONTEXT_QUERYSUBJECT)) {
			final MIRElement element = (MIRElement) getObject(0);
			final MIRDimension dimension = new MIRDimension();
			dimension.setName(element.getName());
			dimension.setDescription(element.getDescription());
			dimension.setNativeType(tag);
			popObject();
			// deleteObject also drops the placeholder's user data.
			deleteObject(element);
			pushObject(dimension, COGContext.CONTEXT_DBQUERY);
		} else {
			skipTag(tag);
		}
	}

	/**
	 * Registers the dimension by path, lists it for processDBQueries and attaches it to its
	 * namespace or folder. It is not popped: eCL_QuerySubject pops it and finishes its features,
	 * levels and keys.
	 */
	@SuppressWarnings("unused")
	public void eCL_DBQuery(final String tag) throws MIRException {
		final MIRObject object = getObject(0);
		checkObjectType(object, (short) 87);

		final MIRDimension relationalTable = (MIRDimension) object;
		final String path = getPath(relationalTable);
		this.QuerySubjects.put(path, relationalTable);
		this.Tables.add(relationalTable);
		// addToParentNamespace looks below the dimension on the stack, which now holds the
		// enclosing namespace or folder diagram because the placeholder is gone.
		addToParentNamespace(relationalTable);
	}

	@SuppressWarnings("unused")
	public void sCL_Filter(final String tag, final Attributes attributes) {

		final MIRFilter filter = new MIRFilter();
		filter.setNativeType(tag);
		pushObject(filter, COGContext.CONTEXT_FILTER);
	}

	/**
	 * The filter definition child has already been parked in the filter's user data;
	 * processFilters reads it as the first entry.
	 */
	@SuppressWarnings("unused")
	public void eCL_Filter(final String tag) throws MIRException {
		final MIRObject object = getObject(0);
		checkObjectType(object, (short) 89);

		final MIRFilter filter = (MIRFilter) object;
		// Called for its side effect: the path is cached, and set as native id, while the
		// namespace is still stacked.
		getPath(filter);
		this.Filters.add(filter);
		addToParentNamespace(filter);

		popObject();
	}

	@SuppressWarnings("unused")
	public void sCL_FilterDefinition(final String tag, final Attributes attributes) {

		final Expression expression = new Expression();
		expression.expressionType = COGNOS_FILTER;
		pushObject(expression, COGContext.CONTEXT_FILTERDEFINITION);
	}

	/**
	 * Same as eCL_CalculationDefinition, for filters. Under a query subject dimension,
	 * eCL_QuerySubject turns the definition into a condition; under a filter, processFilters uses
	 * it.
	 */
	@SuppressWarnings("unused")
	public void eCL_FilterDefinition(final String tag) throws MIRException {
		final MIRObject object = getObject(0);
		checkObjectType(object, EXPR);

		final Expression expression = (Expression) object;

		if (expression.getName().isEmpty()) {
			expression.setName(expression.expression);
		}
		final ObjectUserData oud = getObjectUserData(getParentObject());
		oud.Objects.add(object);

		popObject();
	}

	/**
	 * Starts a folder. Depending on the folder import option, the folder is ignored, becomes a class diagram of its
	 * own design package, or a class diagram of the enclosing namespace.
	 *
	 * @param tag
	 * @param attributes
	 */
	@SuppressWarnings("unused")
	public void sCL_Folder(final String tag, final Attributes attributes) {
		MIRDesignPackage dp;

		// With importFolders 0 no object is created. Names and descriptions read inside the folder
		// then see CONTEXT_FOLDER, and eP_Name and eP_Description ignore them.
		if (this.importFolders == 0) {
			pushContext(COGContext.CONTEXT_FOLDER);
			return;
		}

		final MIRClassDiagram classDiagram = new MIRClassDiagram();
		// Option 2: the diagram gets a design package of its own, which is named and attached to
		// its parent only when the folder ends, since the folder name is read after this start.
		if (this.importFolders == 2) {
			dp = new MIRDesignPackage();
			dp.setNativeType(tag);
			dp.setUserDefined(false);
			dp.addDiagram(classDiagram);
			dp.addDefaultDiagram(classDiagram);
		} else {
			// Any other option: the diagram joins the nearest design package found on the stack.
			dp = (MIRDesignPackage) getObject((short) 9);
			dp.addDiagramUniqueName(classDiagram, '_');
		}
		pushObject(classDiagram, COGContext.CONTEXT_FOLDER);
	}

	@SuppressWarnings("unused")
	public void eCL_Folder(final String tag) throws MIRException {
		// Only a context was pushed at start, so only the context is popped.
		if (this.importFolders == 0) {
			popContext();
			return;
		}

		final MIRObject object = getObject(0);
		checkObjectType(object, (short) 11);

		final MIRClassDiagram folder = (MIRClassDiagram) object;
		// The path uses the nearest stacked design package; with option 2 the folder's own package
		// is not stacked, only its diagram.
		final String path = getPath(folder);
		this.Folders.put(path, folder);

		if (this.importFolders == 2) {
			final MIRDesignPackage designPackage = folder.getDesignPackage();
			designPackage.setName(folder.getName());
			addToParentNamespace(designPackage);
		}
		popObject();
	}

	@SuppressWarnings("unused")
	public void sCL_Function(final String tag, final Attributes attributes) {
		final MIRStoredProcedure storedProcedure = new MIRStoredProcedure();
		storedProcedure.setNativeType(tag);
		pushObject(storedProcedure, COGContext.CONTEXT_FUNCTION);
	}

	/**
	 * A non-empty datatype adds an argument named after the function, with kind 4, and precision
	 * takes priority over size: precision 18 with size 8 gives length 18. The function is added to
	 * the nearest stacked design package and popped.
	 */
	@SuppressWarnings("unused")
	public void eCL_Function(final String tag) throws MIRException {
		final MIRObject object = getObject(0);
		checkObjectType(object, (short) 67);

		final MIRStoredProcedure storedProcedure = (MIRStoredProcedure) object;
		final ObjectUserData oud = getObjectUserData(storedProcedure);
		getPath(storedProcedure);
		this.StoredProcedures.add(storedProcedure);
		if (!oud.datatype.isEmpty()) {
			final MIRArgument argument = new MIRArgument();
			argument.setName(storedProcedure.getName());
			argument.setKind((byte) 4);
			int size = oud.precision != 0 ? oud.precision : oud.size;
			final MIRDerivedType type = getType(oud.datatype, size, oud.scale);
			argument.addType(type);
			storedProcedure.addArgumentUniqueName(argument, '_');
		}
		((MIRDesignPackage) getObject((short) 9)).addNamespaceElementUniqueName(storedProcedure, '_');
		popObject();

	}

	@SuppressWarnings("unused")
	public void sCL_Hierarchy(final String tag, final Attributes attributes) {
		// Hierarchies are read only directly inside a dbQuery or modelQuery definition; elsewhere
		// they are skipped.
		if ((getContext(0) != COGContext.CONTEXT_DBQUERY) && (getContext(0) != COGContext.CONTEXT_MODELQUERY)) {
			skipTag(tag);
			return;
		}

		final MIRHierarchy mirHierarchy = new MIRHierarchy();
		mirHierarchy.setDesignLevel((byte) 1);
		mirHierarchy.setNativeType(tag);
		pushObject(mirHierarchy, COGContext.CONTEXT_HIERARCHY);
	}

	/**
	 * Resolves the level references collected by eRS_RefObj against Levels, in document order,
	 * into hierarchy-level associations; the first and last reference, when resolved, become top
	 * and bottom. A hierarchy with no resolved level is deleted after being added to the
	 * dimension.
	 */
	@SuppressWarnings("unused")
	public void eCL_Hierarchy(final String tag) throws MIRException {
		final MIRObject object = getObject(0);
		checkObjectType(object, (short) 90);

		final MIRHierarchy mirHierarchy = (MIRHierarchy) object;
		final ObjectUserData oud = getObjectUserData(mirHierarchy);

		final MIRObject parent = getParentObject();
		checkObjectType(parent, (short) 87);

		((MIRDimension) parent).addHierarchyUniqueName(mirHierarchy, '_');

		// All the levels associated with this hierarchy should have been parsed at this point
		final int cnt = oud.Objects.size();
		for (int i = 0; i < cnt; i++) {
			final Expression expression = (Expression) oud.Objects.get(i);

			// pull the level out of the map of levels
			final MIRLevel mirLevel = Levels.get(expression.expression);

			// Levels that were not found are ignored
			if (mirLevel != null) {
				final MIRHierarchyLevelAssociation hla = new MIRHierarchyLevelAssociation();
				hla.addLevel(mirLevel);
				// The position is the count before the add, giving 0, 1 and 2 for three resolved
				// levels.
				hla.setPosition((short) mirHierarchy.getHierarchyLevelAssociationCount());
				mirHierarchy.addHierarchyLevelAssociation(hla);

				if (i == 0) {
					mirHierarchy.addTopHierarchyLevelAssociation(hla);
				}

				if (i == (cnt - 1)) {
					mirHierarchy.addBottomHierarchyLevelAssociation(hla);
				}
			}

		}

		// Delete empty hierarchies when no level is found
		if (mirHierarchy.getHierarchyLevelAssociationCount() == 0) {
			deleteObject(mirHierarchy);
		}

		popObject();

	}

	@SuppressWarnings("unused")
	public void sCL_Index(final String tag, final Attributes attributes) {
		// Indexes are not imported; because of the skip, eCL_Index is never reached.
		skipTag(tag);
	}

	@SuppressWarnings("unused")
	public void eCL_Index(final String tag) throws MIRException {
	}

	/**
	 * Keys become level keys only inside a level. Inside a dbQuery they are skipped silently, and
	 * anywhere else parsing fails.
	 */
	@SuppressWarnings("unused")
	public void sCL_Key(final String tag, final Attributes attributes) throws MIRException {
		MIRLevelKey key = null;
		final COGContext context = getContext(0);
		switch (context) {
		case CONTEXT_DBQUERY:
			skipTag(tag);
			break;
		case CONTEXT_LEVEL: {
			key = new MIRLevelKey();
			pushObject(key, COGContext.CONTEXT_KEY);
		}
		break;
		default:
			skipTag(tag);
			unsupportedContext(tag, context);
			break;
		}
	}

	/**
	 * Attaches the key on top to the level below it when the top is of type 96, then pops. The
	 * key's references stay in its user data for eCL_QuerySubject.
	 */
	@SuppressWarnings("unused")
	public void eCL_Key(final String tag) throws MIRException {
		final MIRObject object = getObject(0);
		final MIRObject parent = getParentObject();
		if ((object.getElementType() != 21) && (object.getElementType() == 96)) {
			checkObjectType(parent, (short) 94);
			final MIRLevelKey key = (MIRLevelKey) object;
			final MIRLevel mirLevel = (MIRLevel) parent;
			mirLevel.addLevelKey(key);
		}
		popObject();
	}

	@SuppressWarnings("unused")
	public void sCL_Left(final String tag, final Attributes attributes) {
		// Join ends are read only directly inside a relationship; elsewhere they are skipped.
		if (getContext(0) != COGContext.CONTEXT_RELATIONSHIP) {
			skipTag(tag);
			return;
		}

		final MIRJoinRole role = new MIRJoinRole();
		pushObject(role, COGContext.CONTEXT_LEFT);
	}

	/**
	 * The multiplicity is built from the mincard and maxcard read inside this element; the
	 * referenced query subject path stays as the role's first user-data entry for
	 * processRelationships.
	 */
	@SuppressWarnings("unused")
	public void eCL_Left(final String tag) throws MIRException {
		final MIRObject object = getObject(0);
		checkObjectType(object, (short) 93);

		final MIRJoinRole role = (MIRJoinRole) object;
		final ObjectUserData oud = getObjectUserData(role);
		role.setMultiplicity(MIRBridgeLib.buildMultiplicity(oud.minCard, oud.maxCard));
		final MIRObject parent = getParentObject();
		checkObjectType(parent, (short) 92);

		final MIRJoin join = (MIRJoin) parent;

		role.setLeft(true);
		join.addJoinRole(role);
		popObject();
	}

	@SuppressWarnings("unused")
	public void sCL_Level(final String tag, final Attributes attributes) {
		// Levels are read only directly inside a dbQuery or modelQuery definition.
		if ((getContext(0) != COGContext.CONTEXT_DBQUERY) && (getContext(0) != COGContext.CONTEXT_MODELQUERY)) {
			skipTag(tag);
			return;
		}

		final MIRLevel mirLevel = new MIRLevel();
		mirLevel.setDesignLevel((byte) 1);
		mirLevel.setNativeType(tag);
		pushObject(mirLevel, COGContext.CONTEXT_LEVEL);
	}

	/**
	 * Registers the level under its path, which for levels is the bare name, so hierarchy
	 * references must carry exactly that text to resolve.
	 */
	@SuppressWarnings("unused")
	public void eCL_Level(final String tag) throws MIRException {
		final MIRObject object = getObject(0);
		checkObjectType(object, (short) 94);

		final MIRLevel mirLevel = (MIRLevel) object;
		final String path = getPath(mirLevel);
		this.Levels.put(path, mirLevel);

		final MIRObject parent = getParentObject();
		checkObjectType(parent, (short) 87);

		((MIRDimension) parent).addLevelUniqueName(mirLevel, '_');
		popObject();
	}

	/**
	 * Drops the query subject. Skipping until the enclosing querySubject end tag swallows the rest
	 * of it, including that end tag, so eCL_QuerySubject never runs; the placeholder is therefore
	 * popped and deleted here.
	 */
	@SuppressWarnings("unused")
	public void sCL_MDQuery(final String tag, final Attributes attributes) {
		skipTag( "querySubject");
		final MIRObject object = getObject(0);
		popObject();
		deleteObject(object);
	}

	@SuppressWarnings("unused")
	public void sCL_ModelQuery(final String tag, final Attributes attributes) {
		// Same replacement as sCL_DBQuery, but the dimension gets design level 1 and is listed for
		// processDimensions instead of processDBQueries.
		if ((getObject(0).getElementType() == 0) && (getContext(0) == COGContext.CONTEXT_QUERYSUBJECT)) {
			final MIRElement element = (MIRElement) getObject(0);
			popObject();
			final MIRDimension table = new MIRDimension();
			table.setName(element.getName());
			table.setDescription(element.getDescription());
			table.setDesignLevel((byte) 1);
			table.setNativeType(tag);
			deleteObject(element);
			pushObject(table, COGContext.CONTEXT_MODELQUERY);

		} else {
			skipTag(tag);
		}
	}

	/**
	 * Left on the stack for eCL_QuerySubject to pop, as with dbQuery.
	 */
	@SuppressWarnings("unused")
	public void eCL_ModelQuery(final String tag) throws MIRException {
		final MIRObject object = getObject(0);
		checkObjectType(object, (short) 87);

		final MIRDimension table = (MIRDimension) object;
		final String path = getPath(table);
		this.QuerySubjects.put(path, table);
		this.Dimensions.add(table);
		addToParentNamespace(table);
	}

	/**
	 * Every namespace is created user-defined, with a default diagram of its own; that flag is
	 * what later gives it an OLAP schema.
	 */
	@SuppressWarnings("unused")
	public void sCL_Namespace(final String tag, final Attributes attributes) {
		final MIRDesignPackage dataPackage = new MIRDesignPackage();
		dataPackage.setUserDefined(true);
		dataPackage.setNativeType(tag);
		final MIRClassDiagram diagram = new MIRClassDiagram();
		dataPackage.addDiagram(diagram);
		dataPackage.addDefaultDiagram(diagram);
		pushObject(dataPackage, COGContext.CONTEXT_NAMESPACE);
	}

	/**
	 * Computes the paths of the package and its default diagram while the namespace is still
	 * stacked. An OLAP schema named after it is added to the model, and the namespace is attached
	 * to its parent; a namespace with no stacked parent goes to the model itself, and its name
	 * becomes the model name.
	 */
	@SuppressWarnings("unused")
	public void eCL_Namespace(final String tag) throws MIRException {
		final MIRObject object = getObject(0);
		checkObjectType(object, (short) 9);

		final MIRDesignPackage dataPackage = (MIRDesignPackage) object;
		final String path = getPath(dataPackage);
		getPath(dataPackage.getDefaultDiagram());
		this.Namespaces.put(path, dataPackage);
		if (dataPackage.getUserDefined()) {
			final MIROlapSchema olapSchema = new MIROlapSchema();
			olapSchema.setName(object.getName());
			model.addDataPackage(olapSchema);
			this.OlapSchemas.add(olapSchema);
		}
		addToParentNamespace(dataPackage);
		if (dataPackage.getParent() == model) {
			model.setName(dataPackage.getName());
		}
		popObject();

	}

	/**
	 * Packages become class diagrams collected for processPackages; the viewref references inside
	 * them are parked in the diagram's user data by eRS_ViewRef.
	 */
	@SuppressWarnings("unused")
	public void sCL_Package(final String tag, final Attributes attributes) {
		final MIRClassDiagram diagram = new MIRClassDiagram();
		diagram.setNativeType(tag);
		pushObject(diagram, COGContext.CONTEXT_PACKAGE);
	}

	@SuppressWarnings("unused")
	public void eCL_Package(final String tag) throws MIRException {
		final MIRObject object = getObject(0);
		checkObjectType(object, (short) 11);

		final MIRClassDiagram diagram = (MIRClassDiagram) object;
		// Not attached anywhere yet; processPackages adds them to a design package, and only for
		// the subject-area package option.
		this.Packages.add(diagram);
		popObject();
	}

	@SuppressWarnings("unused")
	public void sCL_ProcParameter(final String tag, final Attributes attributes) {
		final MIRArgument argument = new MIRArgument();
		argument.setNativeType(tag);
		pushObject(argument, COGContext.CONTEXT_PROCPARAMETER);
	}

	/**
	 * Arguments are numbered from 0 in document order, because the position is the parent's
	 * argument count before the add; the type uses precision when it is non-zero, else size.
	 */
	@SuppressWarnings("unused")
	public void eCL_ProcParameter(final String tag) throws MIRException {
		final MIRObject object = getObject(0);
		checkObjectType(object, (short) 24);

		final MIRArgument argument = (MIRArgument) object;
		final ObjectUserData oud = getObjectUserData(argument);
		getPath(argument);
		final MIRObject parent = getParentObject();
		checkObjectType(parent, (short) 67);

		final MIRStoredProcedure storedProcedure = (MIRStoredProcedure) parent;
		// add new argument to the end
		argument.setPosition((short) storedProcedure.getArgumentCount());

		if (!oud.datatype.isEmpty()) {
			final int size = (oud.precision != 0) ? oud.precision : oud.size;
			final MIRDerivedType type = getType(oud.datatype, size, oud.scale);
			argument.addType(type);
		}

		storedProcedure.addArgumentUniqueName(argument, '_');
		popObject();

	}

	@SuppressWarnings("unused")
	public void sCL_QueryItem(final String tag, final Attributes attributes) throws MIRException {
		MIRDimensionAttribute attribute = null;
		// Query item folders are transparent: the loop walks down the context stack past any
		// number of them, so an item nested two folders deep in a dbQuery is treated as inside the
		// dbQuery. The first pass rereads the top context, then depth goes -1, -2 and so on.
		COGContext context = getContext(0);
		// Query item folders are transparent, look at the enclosing context
		for (int depth = 0; context == COGContext.CONTEXT_QUERYITEMFOLDER; depth--) {
			context = getContext(depth);
		}
		switch (context) {
		case CONTEXT_DBQUERY:
		case CONTEXT_MODELQUERY:
			attribute = new MIRDimensionAttribute();
			break;
		// Items directly inside a query subject or stored procedure are ignored together with
		// their content.
		case CONTEXT_QUERYSUBJECT:
		case CONTEXT_STOREDPROCEDURE:
			skipTag(tag);
			return;
		// Any other context aborts parsing after the skip has been arranged.
		default:
			skipTag(tag);
			unsupportedContext(tag, context);
			break;
		}
		if (attribute != null) {
			attribute.setNativeType(tag);
		}
		pushObject(attribute, COGContext.CONTEXT_QUERYITEM);
	}

	/**
	 * Finishes an item whose parent is a dimension. A fact item becomes a measure unless
	 * ignoreUsage is set, which also makes the parent a measure dimension. The feature is typed,
	 * gets columnName as physical name, is registered by path and appended at the next position.
	 * Under any other parent the item is discarded.
	 */
	@SuppressWarnings("unused")
	public void eCL_QueryItem(final String tag) throws MIRException {
		MIRObject object = getObject(0);
		final MIRObject parent = getParentObject();
		final ObjectUserData oud = getObjectUserData(object);
		if (parent.getElementType() == 87) {
			checkObjectType(object, (short) 88);
			if (oud.isMeasure && (this.ignoreUsage == false)) {
				((MIRDimension) parent).setType((byte) 0);
				((MIRDimension) parent).setNativeType("Measure Dimension");
				final MIRMeasure measure  = new MIRMeasure();
				measure.setName(object.getName());
				measure.setDescription(((MIRElement) object).getDescription());
				measure.setDefaultAggregation(oud.aggregation);
				measure.setSort(oud.sort);
				measure.setHide(oud.hide);
				// The measure takes over the attribute's user data, so the collected type, size
				// and column name are still used below.
				setObjectUserData(measure, oud);
				object.delete();
				object = measure;
			} else {
				((MIRDimensionAttribute) object).setSort(oud.sort);
				((MIRDimensionAttribute) object).setHide(oud.hide);
			}
			final MIRFeature feature = (MIRFeature) object;
			final MIRClassifier parentClassifier = (MIRClassifier) parent;
			// Precision wins when non-zero: precision 10 with size 4 gives length 10, precision 0
			// with size 4 gives 4.
			final int size = (oud.precision != 0) ? oud.precision : oud.size;

			if (!oud.datatype.isEmpty()) {
				feature.addType(getType(oud.datatype, size, oud.scale));
			} else {
				// Without a datatype, the feature gets the shared undefined base type.
				feature.addType(this.getUndefinedBaseType());
			}

			// Database Column Name
			feature.setPhysicalName(oud.engineName);

			final String path = getPath(feature);
			this.QueryItems.put(path, feature);
			// 0-based position equal to the feature count before the add; eCL_QuerySubject matches
			// unnamed expressions and references to features by this number.
			feature.setPosition((short) parentClassifier.getFeatureCount());
			parentClassifier.addFeatureUniqueName(feature, '_');
			popObject();
		} else {
			// An item whose parent is not a dimension is popped and deleted.
			popObject();
			deleteObject(object);
		}

	}

	@SuppressWarnings("unused")
	public void sCL_QuerySubject(final String tag, final Attributes attributes) throws MIRException {
		// The real object is not known until the definition child starts (dbQuery, modelQuery,
		// storedProcedure or mdQuery), so a placeholder collects the name and description first.
		pushObject(new PlaceHolderElement(), COGContext.CONTEXT_QUERYSUBJECT);
	}

	/**
	 * Completes a query subject. For a dimension, the collected expressions go to features or
	 * become conditions, and level keys and level references are turned into level attributes.
	 * Stored procedures need no further work, and a leftover placeholder is deleted.
	 */
	@SuppressWarnings("unused")
	public void eCL_QuerySubject(final String tag) throws MIRException  {
		final MIRObject object = getObject(0);
		// The stack top is popped before inspection; the dbQuery, modelQuery or storedProcedure
		// end handler left it there for this.
		popObject();
		// A placeholder still on the stack means no recognised definition followed; it is deleted.
		if (object.getElementType() == 0) {
			deleteObject(object);
		} else if (object.getElementType() == 87) {
			final MIRDimension table = (MIRDimension) object;
			final ObjectUserData oud = getObjectUserData(table);
			// Assign the collected expressions to the features
			for (int i = 0; i < oud.Objects.size(); i++) {
				// Each entry is handled by kind; the index i is its place in the collected list
				// and is compared with feature positions.
				final Expression expression = (Expression) oud.Objects.get(i);
				if (expression.expressionType == COGNOS_FILTER) {
					// Filters become conditions of the table
					final MIRCondition restriction = new MIRCondition();
					restriction.setName(expression.getName());
					restriction.setPosition((short) table.getFeatureCount());
					final ObjectUserData fud = getObjectUserData(restriction);
					fud.expression = expression.expression;
					table.addFeatureUniqueName(restriction, '_');
				} else if ((expression.expressionType == COGNOS_REFOBJ) || (expression.expressionType == COGNOS_REFOBJVIASHORTCUT)) {
					// References are matched to the feature at the same position
					for (MIRFeature feature : table.getFeatures()) {
						// The entry at index 2 goes to the feature at position 2, that is, the
						// third feature appended by eCL_QueryItem.
						if (feature.getPosition() == i) {
							final ObjectUserData fud = getObjectUserData(feature);
							fud.expression = expression.expression;
						}
					}
				} else {
					// Named expressions are matched by column name instead, through the physical
					// name set from columnName; unnamed ones fall back to position.
					if ((expression.expressionType == COGNOS_EXPRESSION) || (expression.expressionType == COGNOS_CALCULATION)) {
						if (expression.getName().isEmpty()) {
							for (MIRFeature feature : table.getFeatures()) {
								if (feature.getPosition() == i) {
									final ObjectUserData fud = getObjectUserData(feature);
									fud.expression = expression.expression;
								}
							}
						} else {
							for (MIRFeature feature : table.getFeatures()) {
								if (feature.getPhysicalName().equals(expression.getName())) {
									final ObjectUserData fud = getObjectUserData(feature);
									fud.expression = expression.expression;
								}
							}
						}
					}
				}
			}

			// Attach the attributes to the levels
			for (MIRLevel level : table.getLevels()) {
				// Key references are resolved through QueryItems by path. Each attribute found
				// gets one level attribute shared by the key and the level, and a key left with
				// none is deleted.
				final MIRLevelKey key = level.getLevelKey();
				if (key != null) {
					final ObjectUserData ud = getObjectUserData(key);
					// This is the key
					for (int i = 0; i < ud.Objects.size(); i++) {
						final Expression expression = (Expression) ud.Objects.get(i);
						final MIRFeature feature = this.QueryItems.get(expression.expression);
						if ((feature != null) && (feature.getElementType() == 88)) {
							final MIRDimensionAttribute dimensionAttribute = (MIRDimensionAttribute) feature;
							// Put the attribute both in the key and in the appropriate level
							final MIRLevelAttribute levelAttribute = new MIRLevelAttribute();
							levelAttribute.setName(dimensionAttribute.getName());
							levelAttribute.setDesignLevel((byte) 1);
							levelAttribute.setPosition((short) level.getFeatureCount());
							dimensionAttribute.addLevelAttribute(levelAttribute);
							key.addLevelAttribute(levelAttribute);
							level.addFeatureUniqueName(levelAttribute, '_');
						}
					}
					if (key.getLevelAttributeCount() == 0) {
						// No attribute was added
						deleteObject(key);
					}
				}

				// Attach the rest of the attributes to the proper level
				final ObjectUserData ud = getObjectUserData(level);
				for (int i = 0; i < ud.Objects.size(); i++) {
					final Expression expression = (Expression) ud.Objects.get(i);
					// The remaining level references add a level attribute only for attributes
					// that do not already own one whose classifier is this level.
					final MIRFeature feature = this.QueryItems.get(expression.expression);
					if ((feature != null) && (feature.getElementType() == 88)) {
						final MIRDimensionAttribute dimensionAttribute = (MIRDimensionAttribute) feature;
						// Add a level attribute unless the attribute already has one in this level
						boolean found = false;
						for (MIRLevelAttribute la : dimensionAttribute.getLevelAttributes()) {
							if (la.getClassifier() == level) {
								found = true;
								break;
							}
						}
						if (found == false) {
							final MIRLevelAttribute levelAttribute = new MIRLevelAttribute();
							levelAttribute.setName(dimensionAttribute.getName());
							levelAttribute.setDesignLevel((byte) 1);
							dimensionAttribute.addLevelAttribute(levelAttribute);
							levelAttribute.setPosition((short) level.getFeatureCount());
							level.addFeatureUniqueName(levelAttribute, '_');
						}
					}
				}
			}

		} else if (object.getElementType() == 67) {
			// Stored procedures were already registered when their definition ended.
		} else {
			// Any other type on the stack aborts the parse.
			throw new MIRException(MBI_CFM1.COG_I_BAD_OBJECT_ON_STACK.getMessage(MIRElementType.getName((short) 13), MIRElementType.getName(object.getElementType())));
		}
		// On every path that does not throw, the level map is emptied, so level names resolve only
		// within one query subject.
		this.Levels.clear();
	}

	@SuppressWarnings("unused")
	public void sCL_Relationship(final String tag, final Attributes attributes) {

		final MIRJoin join = new MIRJoin();
		join.setNativeType(tag);
		pushObject(join, COGContext.CONTEXT_RELATIONSHIP);
	}

	/**
	 * The roles and the join expression were collected by the left, right and expression children;
	 * the join is attached to its namespace now and resolved later by processRelationships.
	 */
	@SuppressWarnings("unused")
	public void eCL_Relationship(final String tag) throws MIRException {
		final MIRObject object = getObject(0);
		checkObjectType(object, (short) 92);
		final MIRJoin join = (MIRJoin) object;
		getPath(join);
		this.Relationships.add(join);
		addToParentNamespace(join);
		popObject();
	}

	@SuppressWarnings("unused")
	public void sCL_Right(final String tag, final Attributes attributes) {

		if (getContext(0) != COGContext.CONTEXT_RELATIONSHIP) {
			skipTag(tag);
			return;
		}

		final MIRJoinRole role = new MIRJoinRole();
		pushObject(role, COGContext.CONTEXT_RIGHT);
	}

	/**
	 * Mirror of eCL_Left, marking the role as not left.
	 */
	@SuppressWarnings("unused")
	public void eCL_Right( final String tag) throws MIRException {
		final MIRObject object = getObject(0);
		checkObjectType(object, (short) 93);

		final MIRJoinRole role = (MIRJoinRole) object;
		final ObjectUserData oud = getObjectUserData(role);
		role.setMultiplicity(MIRBridgeLib.buildMultiplicity(oud.minCard, oud.maxCard));
		final MIRObject parent = getParentObject();
		checkObjectType(parent, (short) 92);

		final MIRJoin join = (MIRJoin) parent;

		role.setLeft(false);
		join.addJoinRole(role);
		popObject();
	}

	@SuppressWarnings("unused")
	public void sCL_SecurityView(final String tag, final Attributes attributes) {
		pushObject(new SecurityView(), COGContext.CONTEXT_SECURITYVIEW);
	}

	/**
	 * Registered under [].[securityViews].[name]; viewref text in packages, and include references
	 * to other views, must use that form to resolve.
	 */
	@SuppressWarnings("unused")
	public void eCL_SecurityView(final String tag) throws MIRException {
		final MIRObject object = getObject(0);
		checkObjectType(object, SECURITY_VIEW);

		final SecurityView securityView = (SecurityView) object;
		final String path = getPath(securityView);
		this.SecurityViews.put(path, securityView);
		popObject();
	}

	@SuppressWarnings("unused")
	public void sCL_StoredProcedure(final String tag, final Attributes attributes) {

		// Same placeholder replacement as dbQuery. Query items directly inside are skipped by
		// sCL_QueryItem, while procParameter children become arguments of the procedure.
		if ((getObject(0).getElementType() == 0) && (getContext(0) == COGContext.CONTEXT_QUERYSUBJECT)) {
			final MIRElement element = (MIRElement) getObject(0);
			popObject();
			final MIRStoredProcedure storedProcedure = new MIRStoredProcedure();
			storedProcedure.setName(element.getName());
			storedProcedure.setDescription(element.getDescription());
			storedProcedure.setNativeType(tag);
			deleteObject(element);
			pushObject(storedProcedure, COGContext.CONTEXT_STOREDPROCEDURE);

		} else {
			skipTag(tag);
		}
	}

	/**
	 * Registers and attaches the procedure but leaves it on the stack; eCL_QuerySubject pops it
	 * without further work.
	 */
	@SuppressWarnings("unused")
	public void eCL_StoredProcedure(final String tag) throws MIRException {
		final MIRObject object = getObject(0);
		checkObjectType(object, (short) 67);

		final MIRStoredProcedure storedProcedure = (MIRStoredProcedure) object;
		getPath(storedProcedure);
		this.StoredProcedures.add(storedProcedure);
		addToParentNamespace(storedProcedure);
	}

	/**
	 * The top object is cast to MIRModelObject, and the canonical name becomes its physical name.
	 */
	@SuppressWarnings("unused")
	public void eP_CanonicalName(final String tag) {
		((MIRModelObject) getObject(0)).setPhysicalName(this.value.toString());
	}

	@SuppressWarnings("unused")
	public void eP_Catalog(final String tag) {
		// Catalog, cmDataSource, interface and schema values are kept only when the element is a
		// direct child of a dataSource.
		if (getContext(0) != COGContext.CONTEXT_DATASOURCE) {
			return;
		}
		((DataSource) getObject(0)).catalog = this.value.toString();
	}

	@SuppressWarnings("unused")
	public void eP_CmDataSource(final String tag) {
		if (getContext(0) != COGContext.CONTEXT_DATASOURCE) {
			return;
		}
		((DataSource) getObject(0)).cmDataSource = this.value.toString();
	}

	/**
	 * Database column name, later used as the feature's physical name and for matching named
	 * expressions.
	 */
	@SuppressWarnings("unused")
	public void eP_ColumnName(final String tag) throws MIRException {
		getObjectUserData(getObject(0)).engineName = this.value.toString();
	}

	@SuppressWarnings("unused")
	public void eP_DataItemName(final String tag) throws MIRException {
		getObject(0).setName(this.value.toString());
	}

	/**
	 * Keeps the text between the last '[' and the final character, so [a].[b].[src] yields src;
	 * the final character is dropped whatever it is.
	 */
	@SuppressWarnings("unused")
	public void eP_DataSourceRef(final String tag) {
		final ObjectUserData oud = getObjectUserData(getObject(0));
		final String value = this.value.toString();
		final int beginIndex = value.lastIndexOf('[') + 1;
		final int endIndex = value.length() - 1;
		// The data source name doesn't have to exist yet
		oud.datasource = value.substring(beginIndex, endIndex);
	}

	@SuppressWarnings("unused")
	public void eP_Datatype(final String tag) {
		getObjectUserData(getObject(0)).datatype = this.value.toString();
	}

	/**
	 * Locales are collected only to report how many the model declares.
	 */
	@SuppressWarnings("unused")
	public void eP_Locale(@SuppressWarnings("unused") final String tag) {
		this.locales.add(this.value.toString());
	}

	/**
	 * Only the locale elements already read are counted for the multiple-locale notice.
	 */
	@SuppressWarnings("unused")
	public void eP_DefaultLocale(@SuppressWarnings("unused") final String tag) {
		this.locale = this.value.toString();
		if (this.locales.size() > 1) {
			final String localeStr = String.join(", ", this.locales);
			MBI_CFM1.COG_I_MULTIPLE_LOCALES.log(localeStr);
		}
		MBI_CFM1.COG_I_DEFAULT_LOCALE.log(this.locale);
	}

	/**
	 * Keeps a description when no default locale is known yet, when it has no attributes, or when
	 * its first attribute is locale with the default value, ignoring case. Otherwise the element
	 * is skipped and eP_Description never sees it; with locale en, a description with locale fr is
	 * dropped.
	 */
	@SuppressWarnings("unused")
	public void sP_Description(final String tag, final Attributes attributes) {
		if (this.locale.isEmpty() || (attributes.getLength() == 0)) {
			return;
		}
		if (attributes.getQName(0).equalsIgnoreCase("locale") && attributes.getValue(0).equalsIgnoreCase(this.locale)) {
			return;
		}
		skipTag(tag);
	}

	/**
	 * Applies the description to the top object, except in query item folders, which have no
	 * object of their own, and in folders that are not imported, where the top object belongs to
	 * the enclosing element.
	 */
	@SuppressWarnings("unused")
	public void eP_Description(@SuppressWarnings("unused") final String tag) {
		final MIRObject object = getObject(0);
		switch (getContext(0)) {
		case CONTEXT_FOLDER:
			if (this.importFolders != 0) {
				((MIRElement) object).setDescription(this.value.toString());
			}
			break;
		// A namespace's description also goes on its default diagram.
		case CONTEXT_NAMESPACE:
			((MIRElement) object).setDescription(this.value.toString());
			((MIRDesignPackage) object).getDefaultDiagram().setDescription(this.value.toString());
			break;
		case CONTEXT_QUERYITEMFOLDER:
			break;
		default:
			((MIRElement) object).setDescription(this.value.toString());
			break;
		}
	}

	@SuppressWarnings("unused")
	public void eP_DisplayName(final String tag) {
		getObject(0).setName(this.value.toString());
	}

	/**
	 * Only the exact text true hides the object. Query item folders are excluded because the top
	 * object belongs to the enclosing element.
	 */
	@SuppressWarnings("unused")
	public void eP_Hidden(final String tag) {
		switch (getContext(0)) {
		case CONTEXT_QUERYITEMFOLDER:
			break;
		default:
			getObjectUserData(getObject(0)).hide = (this.value.toString().compareTo("true") == 0);
			break;
		}
	}

	@SuppressWarnings("unused")
	public void eP_Interface(final String tag) {
		if (getContext(0) != COGContext.CONTEXT_DATASOURCE) {
			return;
		}
		((DataSource) getObject(0)).dbType = this.value.toString().toUpperCase();
	}

	/**
	 * zero, one and many map to 0, 1 and CARD_N, and anything else to CARD_UNKNOWN; eCL_Left and
	 * eCL_Right build the role multiplicity from the min and max pair.
	 */
	@SuppressWarnings("unused")
	public void eP_MaxCard(final String tag) {
		int maxCard = 0;
		if (this.value.toString().compareTo("zero") == 0) {
			maxCard = 0;
		} else if (this.value.toString().compareTo("one") == 0) {
			maxCard = 1;
		} else if (this.value.toString().compareTo("many") == 0) {
			maxCard = MIRBridgeLib.CARD_N;
		} else {
			maxCard = MIRBridgeLib.CARD_UNKNOWN;
		}
		getObjectUserData(getObject(0)).maxCard = maxCard;
	}

	@SuppressWarnings("unused")
	public void eP_MinCard(final String tag) {
		int minCard = 0;
		if (this.value.toString().compareTo("zero") == 0) {
			minCard = 0;
		} else if (this.value.toString().compareTo("one") == 0) {
			minCard = 1;
		} else if (this.value.toString().compareTo("many") == 0) {
			minCard = MIRBridgeLib.CARD_N;
		} else {
			minCard = MIRBridgeLib.CARD_UNKNOWN;
		}
		getObjectUserData(getObject(0)).minCard = minCard;
	}

	/**
	 * Matches in, out and inout, ignoring case, as kinds 1, 2 and 3; any other value leaves the
	 * kind unchanged.
	 */
	@SuppressWarnings("unused")
	public void eP_Mode(final String tag) throws MIRException {
		final MIRObject object = getObject(0);
		checkObjectType(object, (short) 24);

		final MIRArgument argument = (MIRArgument) object;
		if (this.value.toString().compareToIgnoreCase("in") == 0) {
			argument.setKind((byte) 1);
		} else if (this.value.toString().compareToIgnoreCase("out") == 0) {
			argument.setKind((byte) 2);
		} else if (this.value.toString().compareToIgnoreCase("inout") == 0) {
			argument.setKind((byte) 3);
		}
	}

	/**
	 * Same locale filter as sP_Description, applied to names.
	 */
	@SuppressWarnings("unused")
	public void sP_Name(final String tag, final Attributes attributes) {
		// Ignore names different than the default
		if (this.locale.isEmpty() || (attributes.getLength() == 0)) {
			return;
		}
		if (attributes.getQName(0).equalsIgnoreCase("locale") && attributes.getValue(0).equalsIgnoreCase(this.locale)) {
			return;
		}
		skipTag(tag);
	}

	/**
	 * Names the top object, except where the context has no object of its own: project and query
	 * item folder names are dropped, and folder names apply only when folders are imported. A
	 * namespace name also names its default diagram.
	 */
	@SuppressWarnings("unused")
	public void eP_Name(@SuppressWarnings("unused") final String tag) {
		final MIRObject object = getObject(0);
		switch (getContext(0)) {
		case CONTEXT_FOLDER:
			if (this.importFolders != 0) {
				object.setName(this.value.toString());
			}
			break;
		case CONTEXT_NAMESPACE:
			object.setName(this.value.toString());
			((MIRDesignPackage) object).getDefaultDiagram().setName(this.value.toString());
			break;
		case CONTEXT_PROJECT:
			// Throw away Project names
			break;
		case CONTEXT_QUERYITEMFOLDER:
			// Query Item folder names are dropped
			break;
		default:
			object.setName(this.value.toString());
			break;
		}
	}

	@SuppressWarnings({ "unused"})
	public void eP_Nullable(final String tag) {
	}

	@SuppressWarnings("unused")
	public void eP_ParameterName(final String tag) throws MIRException {
		final MIRObject object = getObject(0);
		checkObjectType(object, (short) 24);

		((MIRArgument) object).setName(this.value.toString());
	}

	/**
	 * Non-numeric text is ignored and the earlier value, 0 by default, is kept; scale and size
	 * behave the same way.
	 */
	@SuppressWarnings("unused")
	public void eP_Precision(final String tag) {
		try {
			final ObjectUserData oud = getObjectUserData(getObject(0));
			oud.precision = Integer.parseInt(this.value.toString());
		} catch (final NumberFormatException e) {
		}
	}

	/**
	 * The recognised names map to 0 to 6 in the order listed; any other text keeps the previous
	 * value, initially 7.
	 */
	@SuppressWarnings("unused")
	public void eP_RegularAggregate(final String tag) {
		final ObjectUserData oud = getObjectUserData(getObject(0));
		if (this.value.toString().compareTo("sum") == 0) {
			oud.aggregation = 0;
		} else if (this.value.toString().compareTo("average") == 0) {
			oud.aggregation = 1;
		} else if (this.value.toString().compareTo("count") == 0) {
			oud.aggregation = 2;
		} else if (this.value.toString().compareTo("minimum") == 0) {
			oud.aggregation = 3;
		} else if (this.value.toString().compareTo("maximum") == 0) {
			oud.aggregation = 4;
		} else if (this.value.toString().compareTo("standardDeviation") == 0) {
			oud.aggregation = 5;
		} else if (this.value.toString().compareTo("variance") == 0) {
			oud.aggregation = 6;
		}
	}

	@SuppressWarnings("unused")
	public void eP_Scale(final String tag) {
		try {
			final ObjectUserData oud = getObjectUserData(getObject(0));
			oud.scale = Integer.parseInt(this.value.toString());
		} catch (final NumberFormatException e) {
		}
	}

	@SuppressWarnings("unused")
	public void eP_Schema(final String tag) {
		if (getContext(0) != COGContext.CONTEXT_DATASOURCE) {
			return;
		}
		((DataSource) getObject(0)).schema = this.value.toString();
	}

	@SuppressWarnings("unused")
	public void eP_Size(final String tag) {
		try {
			final ObjectUserData oud = getObjectUserData(getObject(0));
			oud.size = Integer.parseInt(this.value.toString());
		} catch (final NumberFormatException e) {
		}
	}

	@SuppressWarnings({"unused"})
	public void eP_Unique(final String tag) {
	}

	/**
	 * Sorting stays enabled unless the text is exactly true.
	 */
	@SuppressWarnings("unused")
	public void eP_UnSortable(final String tag) {
		getObjectUserData(getObject(0)).sort = (this.value.toString().compareTo("true") != 0);
	}

	/**
	 * Only the text fact makes the item a measure candidate for eCL_QueryItem.
	 */
	@SuppressWarnings("unused")
	public void eP_Usage(final String tag) {
		getObjectUserData(getObject(0)).isMeasure = (this.value.toString().compareTo("fact") == 0);
	}

	/**
	 * Default value of a procedure parameter; if the top object is not an argument, parsing fails.
	 */
	@SuppressWarnings("unused")
	public void eP_Value(final String tag) throws MIRException {
		final MIRObject object = getObject(0);
		checkObjectType(object, (short) 24);

		((MIRArgument) object).setDefaultValue(this.value.toString());
	}

	/**
	 * Pushes a context only, so that eP_Name can drop the project name.
	 */
	@SuppressWarnings("unused")
	public void sC_Project(final String tag, final Attributes attributes) {
		pushContext(COGContext.CONTEXT_PROJECT);
	}

	/**
	 * Pushes a context only; query items inside look past it in sCL_QueryItem.
	 */
	@SuppressWarnings("unused")
	public void sC_QueryItemFolder(final String tag, @SuppressWarnings("unused") final Attributes attributes) {
		pushContext(COGContext.CONTEXT_QUERYITEMFOLDER);
	}

	/**
	 * Only a first attribute named includeRule, with value include or exclude, opens a set; any
	 * other set is skipped with its content. The refobjs inside then feed the include or exclude
	 * list of the security view on top.
	 */
	@SuppressWarnings("unused")
	public void sC_Set(final String tag, final Attributes attributes) {
		if ((attributes.getLength() == 0) || (!attributes.getQName(0).equalsIgnoreCase("includeRule"))) {
			skipTag(tag);
		} else if (attributes.getValue(0).equalsIgnoreCase("include")) {
			pushContext(COGContext.CONTEXT_SET_INCLUDE);
		} else if (attributes.getValue(0).equalsIgnoreCase("exclude")) {
			pushContext(COGContext.CONTEXT_SET_EXCLUDE);
		} else {
			skipTag(tag);
		}
	}

	/**
	 * Appends the text that came before this column, such as the select keyword, to the current
	 * object's expression, separated by a space; eRS_Column then appends the column text. For the
	 * SQL select <column>a</column> from <table>t</table>, the pieces arrive as "select ", "a", "
	 * from ", "t".
	 */
	@SuppressWarnings("unused")
	public void sRS_Column(final String tag, final Attributes attributes) {
		final ObjectUserData oud = getObjectUserData(getObject(0));
		if (!oud.expression.isEmpty()) {
			oud.expression = oud.expression + ' ';
		}
		// value is appended untrimmed, so spaces from the source remain next to the added
		// separator.
		oud.expression = oud.expression + this.value;
	}

	@SuppressWarnings("unused")
	public void eRS_Column(final String tag) {
		final ObjectUserData oud = getObjectUserData(getObject(0));
		if (!oud.expression.isEmpty()) {
			oud.expression = oud.expression + ' ';
		}
		oud.expression = oud.expression + this.value;
	}

	/**
	 * Inside a calculation or filter definition, the expression adds its text to that definition;
	 * elsewhere it opens its own Expression, named from the dataItemName attribute when present.
	 */
	@SuppressWarnings("unused")
	public void sRS_Expression(final String tag, final Attributes attributes) {
		Expression expression;
		switch (getContext(0)) {
		case CONTEXT_CALCULATIONDEFINITION:
		case CONTEXT_FILTERDEFINITION:
			break;
		default:
			expression = new Expression();
			if ((attributes.getLength() > 0) && (attributes.getValue("dataItemName") != null) && (!attributes.getValue("dataItemName").isEmpty())) {
				expression.setName(attributes.getValue("dataItemName"));
			}
			expression.expressionType = COGNOS_EXPRESSION;
			pushObject(expression, COGContext.CONTEXT_EXPRESSION);
			break;
		}
	}

	/**
	 * Appends the trailing text after the last reference; any such text marks the expression as no
	 * plain key comparison. Outside definitions, the expression is parked in the user data of the
	 * object below it and popped.
	 */
	@SuppressWarnings("unused")
	public void eRS_Expression(final String tag) throws MIRException {
		final MIRObject object = getObject(0);
		checkObjectType(object, EXPR);

		final Expression expression = (Expression) object;
		final String phrase = this.value.toString().trim();
		if (!phrase.isEmpty()) {
			expression.isPKFKCandidate = false;
			if (!expression.expression.isEmpty()) {
				expression.expression = expression.expression + ' ';
			}
			expression.expression = expression.expression + phrase;
		}
		switch (getContext(0)) {
		case CONTEXT_CALCULATIONDEFINITION:
		case CONTEXT_FILTERDEFINITION:
			break;
		default:
			final ObjectUserData oud = getObjectUserData(getParentObject());
			oud.Objects.add(expression);
			popObject();
			break;
		}
	}

	/**
	 * Handles the text between the previous tag and this reference. In definitions and expressions
	 * that text is appended, and isPKFKCandidate survives only if the text is = or and: for
	 * [a].[x] = [b].[y] the pieces are empty, [a].[x], =, [b].[y], so it stays true. In the listed
	 * structural contexts the text is ignored, and any other context aborts.
	 */
	@SuppressWarnings("unused")
	public void sRS_RefObj(final String tag, final Attributes attributes) throws MIRException {
		final String phrase = this.value.toString().trim();
		final COGContext context = getContext(0);
		switch (context) {
		case CONTEXT_LEVEL:
		case CONTEXT_HIERARCHY:
		case CONTEXT_KEY:
		case CONTEXT_LEFT:
		case CONTEXT_RIGHT:
		case CONTEXT_INDEX:
		case CONTEXT_SET_EXCLUDE:
		case CONTEXT_SET_INCLUDE:
		case CONTEXT_SHORTCUT:
		case CONTEXT_REFOBJVIASHORTCUT:
		case CONTEXT_MODELQUERY:
		case CONTEXT_VIEW_REF:
			break;
		case CONTEXT_CALCULATIONDEFINITION:
		case CONTEXT_FILTERDEFINITION:
		case CONTEXT_EXPRESSION:
			if (!phrase.isEmpty()) {
				final Expression expression = (Expression) getObject(0);
				expression.isPKFKCandidate = (expression.isPKFKCandidate & ((phrase.compareToIgnoreCase("=") == 0) || (phrase.compareToIgnoreCase("and") == 0)));
				if (!expression.expression.isEmpty()) {
					expression.expression = expression.expression + ' ';
				}
				expression.expression = expression.expression + phrase;
			}
			break;
		default:
			skipTag(tag);
			unsupportedContext(tag, context);
			break;
		}
	}

	/**
	 * Consumes the reference text itself. Structural contexts park it as an Expression on the
	 * current object; set contexts add it to the view's include or exclude list; viewref and
	 * refobjViaShortcut store it on their Expression; definitions append it to their text and also
	 * record it as a nested reference.
	 */
	@SuppressWarnings("unused")
	public void eRS_RefObj(final String tag) throws MIRException {
		// Not trimmed here, unlike in sRS_RefObj, so the later map lookups compare the exact
		// element text.
		final String phrase = this.value.toString();
		final COGContext context = getContext(0);
		switch (context) {
		case CONTEXT_LEVEL:
		case CONTEXT_MODELQUERY:
		case CONTEXT_HIERARCHY:
		case CONTEXT_KEY:
		case CONTEXT_LEFT:
		case CONTEXT_RIGHT:
		case CONTEXT_INDEX:
		case CONTEXT_SHORTCUT: {
			// registers references for later processing
			final ObjectUserData ud = getObjectUserData(getObject(0));
			ud.Objects.add(new Expression(phrase));
		}
		break;
		// The object on top is the security view, because the set element pushed only a context.
		case CONTEXT_SET_EXCLUDE: {
			final SecurityView securityView = (SecurityView) getObject(0);
			securityView.exclude.add(new Expression(phrase));
		}
		break;
		case CONTEXT_SET_INCLUDE: {
			final SecurityView securityView = (SecurityView) getObject(0);
			securityView.include.add(new Expression(phrase));
		}
		break;
		case CONTEXT_VIEW_REF: {
			final Expression expression = (Expression) getObject(0);
			expression.expression = phrase;
		}
		break;
		case CONTEXT_REFOBJVIASHORTCUT: {
			final Expression expression = (Expression) getObject(0);
			expression.Objects.add(new Expression(phrase));
		}
		break;
		case CONTEXT_CALCULATIONDEFINITION:
		case CONTEXT_FILTERDEFINITION:
		case CONTEXT_EXPRESSION: {
			if (!phrase.isEmpty()) {
				final Expression expression = (Expression) getObject(0);
				if (!expression.expression.isEmpty()) {
					expression.expression = expression.expression + ' ';
				}
				expression.expression = expression.expression + phrase;
				expression.Objects.add(new Expression(phrase));
			}
		}
		break;
		default:
			unsupportedContext(tag, context);
			break;
		}
	}

	/**
	 * Appends the preceding text to an enclosing definition, then pushes an Expression that
	 * collects the two references inside. In a model query it only pushes.
	 */
	@SuppressWarnings("unused")
	public void sRS_RefObjViaShortcut(final String tag, final Attributes attributes) throws MIRException {
		Expression expression;
		final String phrase = this.value.toString();
		final COGContext context = getContext(0);
		switch (context) {
		case CONTEXT_MODELQUERY:
			break;
		case CONTEXT_CALCULATIONDEFINITION:
		case CONTEXT_FILTERDEFINITION:
		case CONTEXT_EXPRESSION: {
			if (!phrase.isEmpty()) {
				final Expression parent = (Expression) getObject(0);
				if (!parent.expression.isEmpty()) {
					parent.expression = parent.expression + ' ';
				}
				parent.expression = parent.expression + phrase;
			}
		}
		break;
		default:
			skipTag(tag);
			unsupportedContext(tag, context);
			break;
		}
		expression = new Expression();
		expression.expressionType = COGNOS_REFOBJVIASHORTCUT;
		pushObject(expression, COGContext.CONTEXT_REFOBJVIASHORTCUT);
	}

	/**
	 * Joins the first reference with the last bracketed part of the second. [Sales].[Alias] and
	 * [Sales].[Orders].[Amount] give [Sales].[Alias].[Amount]: the loop cuts after each ].[ match,
	 * leaving .[Orders].[Amount] and then .[Amount].
	 */
	@SuppressWarnings("unused")
	public void eRS_RefObjViaShortcut(final String tag) throws MIRException {
		final MIRObject object = getObject(0);
		checkObjectType(object, EXPR);

		final Expression expression = (Expression) object;
		expression.expression = expression.Objects.get(0).expression;
		final String phraseExpression = expression.Objects.get(1).expression;
		int i = phraseExpression.indexOf("].[");
		String shortExpression = phraseExpression;
		// Keep only the last part of the second reference
		while (i != -1) {
			shortExpression = shortExpression.substring(i + 1, shortExpression.length());
			i = shortExpression.indexOf("].[");
		}
		expression.expression = expression.expression + shortExpression;
		// getContext(-1) is the context below the one pushed at start. A model query parks the
		// combined reference on the dimension; definitions append it to their text and to their
		// nested references.
		final COGContext context = getContext(-1);
		switch (context) {
		case CONTEXT_MODELQUERY:
			getObjectUserData(getParentObject()).Objects.add(expression);
			break;
		case CONTEXT_CALCULATIONDEFINITION:
		case CONTEXT_FILTERDEFINITION:
		case CONTEXT_EXPRESSION: {
			final Expression parent = (Expression) getParentObject();
			if (!parent.expression.isEmpty()) {
				parent.expression = parent.expression + ' ';
			}
			parent.expression = parent.expression + expression.expression;
			parent.Objects.add(expression);
		}
		break;
		default:
			unsupportedContext(tag, context);
			break;
		}
		popObject();
	}

	@SuppressWarnings("unused")
	public void sRS_Shortcut(final String tag, final Attributes attributes) {
		// The alias classifier collects its target reference through eRS_RefObj under
		// CONTEXT_SHORTCUT.
		pushObject(new MIRAliasClassifier(), COGContext.CONTEXT_SHORTCUT);
	}

	/**
	 * Registered by path and attached to its namespace now; processShortcuts later resolves its
	 * target and copies the target's features.
	 */
	@SuppressWarnings("unused")
	public void eRS_Shortcut(final String tag) throws MIRException {
		final MIRObject object = getObject(0);
		checkObjectType(object, (short) 101);

		final MIRAliasClassifier shortcut = (MIRAliasClassifier) object;
		final String path = getPath(shortcut);
		this.Shortcuts.put(path, shortcut);
		addToParentNamespace(shortcut);
		popObject();
	}

	/**
	 * Appends the text after the last column or table child, completing the SQL text that
	 * processDBQueries parses.
	 */
	@SuppressWarnings("unused")
	public void eRS_SQL(final String tag) {
		final ObjectUserData oud = getObjectUserData(getObject(0));
		if (!oud.expression.isEmpty()) {
			oud.expression = oud.expression + ' ';
		}
		oud.expression = oud.expression + this.value;
	}

	/**
	 * Same as sRS_Column, for the text before a table reference.
	 */
	@SuppressWarnings("unused")
	public void sRS_Table(final String tag, final Attributes attributes) {
		final ObjectUserData oud = getObjectUserData(getObject(0));
		if (!oud.expression.isEmpty()) {
			oud.expression = oud.expression + ' ';
		}
		oud.expression = oud.expression + this.value;

	}

	@SuppressWarnings("unused")
	public void eRS_Table(final String tag) {
		final ObjectUserData oud = getObjectUserData(getObject(0));
		if (!oud.expression.isEmpty()) {
			oud.expression = oud.expression + ' ';
		}
		oud.expression = oud.expression + this.value;
	}

	/**
	 * eRS_ViewRef stores the element text in this Expression and parks it on the enclosing object,
	 * where processPackages looks it up in SecurityViews.
	 */
	@SuppressWarnings("unused")
	public void sRS_ViewRef(final String tag, final Attributes attributes) {

		final Expression expression = new Expression();
		expression.expressionType = COGNOS_VIEWREF;
		pushObject(expression, COGContext.CONTEXT_VIEW_REF);
	}

	@SuppressWarnings("unused")
	public void eRS_ViewRef(final String tag) throws MIRException {
		final MIRObject object = getObject(0);
		checkObjectType(object, EXPR);

		final Expression expression = (Expression) object;
		final String value = this.value.toString();

		expression.expression = value;
		// Later this will be used as a reference to Query Subject
		getObjectUserData(getParentObject()).Objects.add(expression);
		popObject();
	}

	/**
	 * Must run once, after the SAX parse has finished. Data sources come first so connection
	 * packages and the default data source exist before any operation text is parsed, shortcuts
	 * before the steps that look them up, and packages only for the subject-area option. cleanup
	 * runs in finally, even when a step throws.
	 */
	public void processStream() throws MIRException {
		try {
			MBI_CFM1.COG_I_POST_PROCESSING.log(this.log);
			processDataSources();
			// Adds resolved shortcuts to QuerySubjects and their alias features to QueryItems,
			// which the later steps look up.
			processShortcuts();
			processFilters();
			processDBQueries();
			processDimensions();
			processRelationships();
			if (this.packageOption.compareTo(MBI_CFM1.BP_PACKAGE_REPRESENTATION_ENUM_SUBJECT_AREAS.getId()) == 0) {
				processPackages();
			}
			// Process diagrams and OLAP schemas of every design package
			for (MIRDesignPackage designPackage : this.model.getDesignPackages()) {
				processDiagrams(designPackage);
				processOlapSchemas(designPackage, null);
			}
			// Runs after every getType call has been made, once all types exist.
			MIRTypeLib.factorizeTypes(this.model);
			// Release the helper objects held in the user data
			final ResetObjectUserData traverseOperation = new ResetObjectUserData();
			try {
				// A failure here is swallowed and does not stop the removal of empty packages
				// below.
				this.model.depthTraversal(traverseOperation);
			} catch (MIRException me) {
				// ignored
			}

			// Collect empty packages and schemas to be removed
			final List<MIRObject> emptyPackages = new ArrayList<>();
			// Only direct children of dataSources are checked; deletion waits until after the
			// loop, so the collection being iterated is not changed.
			for (MIRNamespaceElement element : this.dataSources.getNamespaceElements()) {
				if (element.getElementType() != 9) {
					continue;
				}
				MIRPackage pkg = (MIRPackage) element;
				if ((pkg.getNamespaceElementCount() + pkg.getImportedNamespaceElementCount()) == 0) {
					emptyPackages.add(pkg);
				}

				MIRDataPackage schema = pkg.getDataPackage();
				if (schema != null) {
					if ((schema.getNamespaceElementCount() + schema.getImportedNamespaceElementCount()) == 0) {
						emptyPackages.add(schema);
					}
					pkg.removeImportedByPackage(schema);
				}
			}

			// Remove OLAP schemas that import nothing
			for (MIROlapSchema schema : this.OlapSchemas) {
				// Schemas that got no imported elements in processOlapSchemas are deleted.
				if (schema.getImportedNamespaceElementCount() == 0) {
					deleteObject(schema);
				}
			}

			for (MIRObject pkg : emptyPackages) {
				deleteObject(pkg);
			}
		} finally {
			cleanup();
		}
	}

	/**
	 * Empties every collection, the tag table included, so the handler cannot parse another
	 * document afterwards; the security view lists are cleared before the map that holds them.
	 */
	private void cleanup() {
		// Release held memory
		for (Map.Entry<String, SecurityView> entry : this.SecurityViews.entrySet()) {
			final SecurityView sv = entry.getValue();
			sv.exclude.clear();
			sv.include.clear();
			sv.Objects.clear();
		}
		this.unknownTags.clear();
		this.handlers.clear();
		this.contextStack.clear();
		this.objectStack.clear();
		this.Folders.clear();
		this.Namespaces.clear();
		this.QueryItems.clear();
		this.QuerySubjects.clear();
		this.SecurityViews.clear();
		this.Dimensions.clear();
		this.Filters.clear();
		this.OlapSchemas.clear();
		this.Packages.clear();
		this.Relationships.clear();
		this.Shortcuts.clear();
		this.StoredProcedures.clear();
		this.Tables.clear();
		this.DataSources.clear();
		this.dataTypeInfo.clear();
	}

	/**
	 * Adds an object to the security view unless its path is excluded. Namespaces and folders add their contents
	 * instead of themselves.
	 */
	private void addObjectToSecurityView(final MIRObject object, final SecurityView securityView) {
		// Null is ignored, so callers can pass the result of a failed lookup.
		if (object == null) {
			return;
		}

		// Iterates for all the exclude
		for (int i = 0; i < securityView.exclude.size(); i++) {
			final Expression exclude = securityView.exclude.get(i);
			final String path = getPath(object);
			// An object is dropped when its path starts with any exclude reference, so excluding
			// [Sales] drops [Sales].[Orders] too. The check runs before the recursion, so an
			// excluded namespace or folder hides all of its contents.
			if (path.startsWith(exclude.expression)) {
				return;
			}
		}

		// Design packages and class diagrams are expanded into their contents recursively, so only
		// leaf objects end up in the view's list.
		if (object.getElementType() == 9) {
			final MIRDesignPackage dataPackage = (MIRDesignPackage) object;
			// process the loaded namespace elements
			for (MIRNamespaceElement mne : dataPackage.getNamespaceElements()) {
				addObjectToSecurityView(mne, securityView);
			}
			// process the loaded diagrams
			for (MIRDiagram dgm : dataPackage.getDiagrams()) {
				addObjectToSecurityView(dgm, securityView);
			}
		} else if (object.getElementType() == 11) {
			for (MIRModelElement element : ((MIRClassDiagram) object).getModelElements()) {
				addObjectToSecurityView(element, securityView);
			}
		} else {
			// Build the list
			securityView.Objects.add(object);
		}
	}

	/**
	 * Adds an element to the design package of the parent object on the stack, or to the model when there is no
	 * parent and the element is a design package.
	 *
	 * @param namespaceElement
	 */
	private void addToParentNamespace(final MIRNamespaceElement namespaceElement) {
		// The container comes from the object below the top: a design package directly, or the
		// design package that owns a folder diagram. Nothing is added when that object is neither,
		// or when it is of type 2; with no parent, only design packages are placed, at model
		// level.
		final MIRObject parent = getParentObject();
		if ((parent != null) && (parent.getElementType() != 2)) {
			MIRNamespace container = null;
			if (parent.getElementType() == 9) {
				container = (MIRDesignPackage) parent;
			} else if (parent.getElementType() == 11) {
				container = ((MIRClassDiagram) parent).getDesignPackage();
			}
			if (container != null) {
				// Keep the original name as physical name
				String physicalName = namespaceElement.getName();
				// The name is read before the unique-name add, which may change it, and becomes
				// the physical name only when none was set already, for example from
				// canonicalName.
				if (container.addNamespaceElementUniqueName(namespaceElement, '_') && namespaceElement.getPhysicalName().isEmpty()) {
					namespaceElement.setPhysicalName(physicalName);
				}
				// Model elements are also placed on the diagram of their folder, else on the default diagram
				if (container.isInstanceOf((short) 9) && namespaceElement.isInstanceOf((short) 12)) {
					final MIRDesignPackage dataPackage = (MIRDesignPackage) container;
					// Elements that pass the isInstanceOf check also go on a diagram: the folder
					// diagram when the parent is one, else the package's default diagram.
					final MIRDiagram diagram = (parent.getElementType() == 11) ? (MIRClassDiagram) parent : dataPackage.getDefaultDiagram();
					diagram.addModelElement((MIRModelElement) namespaceElement);
				}
			}
		} else if (namespaceElement.isInstanceOf((short) 9)) {
			// add the namespace element (design package)
			this.model.addDesignPackageUniqueName((MIRDesignPackage) namespaceElement, '_');
		}
	}

	/**
	 * Removes from each diagram the joins and associations whose ends are not both on the diagram.
	 *
	 * @param namespace
	 */
	private void processDiagrams(final MIRDesignPackage namespace) {
		// Works depth first through nested packages, then removes from each diagram any join or
		// association with an end whose classifier is not on that diagram; only the first two
		// roles of each are examined. Removal waits until the scan of a diagram ends, so its
		// element list is not changed while being iterated.
		final List<MIRModelElement> erroneousElements = new ArrayList<MIRModelElement>();
		MIRModelElement classifier;
		// recursively work down the nested packages.
		for (MIRNamespaceElement namespaceElement : namespace.getNamespaceElements()) {
			if (namespaceElement.getElementType() == 9) {
				processDiagrams( (MIRDesignPackage) namespaceElement);
			}
		}
		for (MIRDiagram diagram : namespace.getDiagrams()) {
			for (MIRModelElement modelElement : diagram.getModelElements()) {
				if (modelElement.getElementType() == 92) {
					// Don't allow a join that is not internal to the diagram
					MIRJoin join = (MIRJoin) modelElement;
					Iterator<MIRJoinRole> j = join.getJoinRoleIterator();
					classifier = j.next().getClassifier();
					if (!diagram.containsModelElement(classifier)) {
						erroneousElements.add(join);
						continue;
					}
					classifier = j.next().getClassifier();
					if (diagram.containsModelElement(classifier)) {
						continue;
					}
					erroneousElements.add(join);
				} else if (modelElement.getElementType() == 17) {
					// Don't allow an association that is not internal to the diagram
					MIRAssociation assoc = (MIRAssociation) modelElement;
					Iterator<MIRAssociationRole> i = assoc.getAssociationRoleIterator();
					classifier = i.next().getAssociatedClass();
					if (!diagram.containsModelElement(classifier)) {
						erroneousElements.add(assoc);
						continue;
					}
					classifier = i.next().getAssociatedClass();
					if (diagram.containsModelElement(classifier)) {
						continue;
					}
					erroneousElements.add(assoc);
				}
			}
			for (MIRModelElement modelElement : erroneousElements) {
				diagram.removeModelElement(modelElement);
			}
			erroneousElements.clear();
		}
	}

	/**
	 * Maps every feature of the model query dimensions to its expression.
	 *
	 * @throws MIRException
	 */
	private void processDimensions() throws MIRException {
		// Each model-query dimension gets one classifier map, with one feature map per feature.
		// The feature's collected expression, after macro expansion, becomes the operation that
		// the parser reads, and the physical name taken from columnName is cleared.
		for (int i =0; i < this.Dimensions.size(); i++) {
			MIRDimension dimension = this.Dimensions.get(i);
			MIRClassifierMap classifierMap = new MIRClassifierMap();
			dimension.addClassifierMap(classifierMap);
			classifierMap.addDestinationClassifier(dimension);

			MIRFeature feature;
			String operation = "";
			ObjectUserData oud;

			for (Iterator<MIRFeature> j = dimension.getFeatures().iterator(); j.hasNext();) {
				feature = j.next();
				feature.setPhysicalName("");
				MIRFeatureMap featureMap = new MIRFeatureMap();
				featureMap.addDestinationFeature(feature);
				oud = this.getObjectUserData( feature);
				operation = processMacros(oud.expression);

				featureMap.setOperation(operation);
				classifierMap.addFeatureMap( featureMap);
				parser.parse(featureMap);
			}
		}
	}

	private void processFilters() throws MIRException {

		for (MIRFilter filter: this.Filters) {
			final ObjectUserData oud = getObjectUserData( filter);
			// The first user-data entry is the filter definition parked by eCL_FilterDefinition;
			// its text becomes the operation of a condition named after the filter.
			final Expression expression = (Expression) oud.Objects.get(0);
			MIRCondition condition = new MIRCondition();
			condition.setName(filter.getName());
			filter.addFeature(condition);
			MIRClassifierMap classifierMap = new MIRClassifierMap();
			filter.addClassifierMap( classifierMap);
			classifierMap.addDestinationClassifier( filter);

			MIRFeatureMap featureMap = new MIRFeatureMap();
			featureMap.addDestinationFeature( condition);
			String operation = processMacros(expression.expression);

			featureMap.setOperation(operation);
			classifierMap.addFeatureMap( featureMap);
			parser.parse(featureMap);
		}

	}

	/**
	 * Search for olap schema's to make importedNEs out of all their children
	 */
	private void processOlapSchemas(final MIRDesignPackage namespace, final MIROlapSchema olapSchema) {
		// Walks nested packages, carrying the schema of the nearest user-defined ancestor; a
		// user-defined package switches to the schema that eCL_Namespace created under its name.
		// Elements of types 87, 89 and 101 are imported into that schema, and they are passed over
		// when there is no schema.
		MIROlapSchema schema = olapSchema;
		if (namespace.getUserDefined()) {
			schema = (MIROlapSchema) model.getDataPackage(namespace.getName());
		}

		for (MIRNamespaceElement namespaceElement : namespace.getNamespaceElements()) {
			switch (namespaceElement.getElementType()) {
			case 9: {
				processOlapSchemas( (MIRDesignPackage) namespaceElement, schema);
				break;
			}
			case 87:
			case 89:
			case 101:
				if (schema != null) {
					schema.addImportedNamespaceElement( namespaceElement);
				}
				break;
			}
		}
	}

	/**
	 * Resolves the left and right query subjects of every relationship and maps its join expression. Relationships
	 * whose query subjects can't be found are deleted.
	 */
	private void processRelationships() throws MIRException {
		// For each join, the join's first user-data entry is its expression, and each role's first
		// entry is the path of the referenced query subject. Each end is looked up in
		// QuerySubjects, then in Shortcuts. A join with an unresolved end is set aside and deleted
		// with its roles after the loop; a resolved join gets a condition named after it, whose
		// operation is the macro-expanded expression.
		final List<MIRJoin> erroneousJoins = new ArrayList<MIRJoin>();
		for (MIRJoin join : this.Relationships) {
			final ObjectUserData oudJoin = getObjectUserData(join);
			final Expression expression = (Expression) oudJoin.Objects.get(0);
			MIRJoinRole joinRole = MIRBridgeLib.getLeftJoinRole(join);
			final ObjectUserData oudLeft = getObjectUserData(joinRole);
			final Expression expressionSubject = (Expression) oudLeft.Objects.get(0);
			MIRClassifier classifier = (MIRClassifier) this.QuerySubjects.get(expressionSubject.expression);
			if (classifier == null) {
				classifier = this.Shortcuts.get(expressionSubject.expression);
				if (classifier == null) {
					erroneousJoins.add(join);
					continue;
				}
			}
			// The left classifier is attached before the right end is checked.
			joinRole.addClassifier(classifier);
			joinRole = MIRBridgeLib.getRightJoinRole(join);
			final ObjectUserData oudRight = getObjectUserData(joinRole);
			final Expression expressionSubject2 = (Expression) oudRight.Objects.get(0);
			MIRClassifier classifier2 = (MIRClassifier) this.QuerySubjects.get(expressionSubject2.expression);
			if (classifier2 == null) {
				classifier2 = this.Shortcuts.get(expressionSubject2.expression);
				if (classifier2 == null) {
					erroneousJoins.add(join);
					continue;
				}
			}
			joinRole.addClassifier(classifier2);

			MIRCondition condition = new MIRCondition();
			condition.setName(join.getName());
			join.addFeature(condition);
			MIRClassifierMap classifierMap = new MIRClassifierMap();
			join.addClassifierMap( classifierMap);
			classifierMap.addDestinationClassifier( join);

			Iterator<MIRJoinRole> i = join.getJoinRoleIterator();
			MIRJoinRole role = i.next();
			addSourceClassifier( classifierMap, role.getClassifier());
			role = i.next();
			// addSourceClassifier skips duplicates, so a join of a query subject with itself lists
			// it only once.
			addSourceClassifier( classifierMap, role.getClassifier());
			MIRFeatureMap featureMap = new MIRFeatureMap();
			featureMap.addDestinationFeature( condition);

			if (expression != null) {
				String operation = processMacros(expression.expression);
				featureMap.setOperation(operation);
			}
			classifierMap.addFeatureMap( featureMap);
			parser.parse(featureMap);
		}


		for (MIRJoin join: erroneousJoins) {
			// The roles are copied first, because deleting them changes the join's own role
			// collection.
			final List<MIRJoinRole> joinRoles = new ArrayList<MIRJoinRole>();
			joinRoles.addAll(join.getJoinRoles());
			for (MIRJoinRole role : joinRoles) {
				deleteObject(role);
			}
			joinRoles.clear();
			deleteObject(join);
		}

		erroneousJoins.clear();
	}

	/**
	 * Represents every Cognos package as a diagram holding the objects of its security views.
	 *
	 */
	private void processPackages() {
		// Cognos packages are put in their own design package
		final MIRDesignPackage dataPackage = new MIRDesignPackage();
		// All package diagrams go into one design package named Cognos Packages. Security views
		// are resolved first, so each package can copy the objects of the views it references,
		// found by viewref text in SecurityViews; unknown view references are ignored.
		dataPackage.setName("Cognos Packages");
		model.addDesignPackageUniqueName(dataPackage, '_');

		processSecurityViews();

		// Each package gets the objects of the security views it references
		for (int i = 0; i < this.Packages.size(); i++) {
			final MIRClassDiagram pkg = this.Packages.get(i);
			dataPackage.addDiagramUniqueName(pkg, '_');
			final ObjectUserData oud = getObjectUserData(pkg);
			for (int j = 0; j < oud.Objects.size(); j++) {
				final Expression expression = (Expression) oud.Objects.get(j);
				final SecurityView securityView = this.SecurityViews.get(expression.expression);
				if (securityView != null) {
					for (int k = 0; k < securityView.Objects.size(); k++) {
						pkg.addModelElement((MIRModelElement) securityView.Objects.get(k));
					}
				}
			}
		}
	}

	/**
	 * Resolves the included references of a security view into model objects and releases its include and exclude
	 * expressions.
	 *
	 * @param securityView
	 */
	private void processSecurityView(final SecurityView securityView) {
		// Each include reference is tried as a namespace, folder, query subject, shortcut and
		// security view path, in that order, and the first match wins. A referenced view is
		// resolved first and its objects are filtered again by this view's excludes. Both lists
		// are emptied at the end, so a view reached again adds nothing and keeps its Objects.
		MIRDesignPackage namespace = null;
		MIRClassDiagram folder = null;
		MIRClassifier querySubject = null;
		MIRAliasClassifier shortcut = null;
		SecurityView referencedView = null;
		Expression expression;
		// Iterates for all the include
		for (int i = 0; i < securityView.include.size(); i++) {
			expression = securityView.include.get(i);

			// Is it a namespace?
			namespace = this.Namespaces.get(expression.expression);
			if (namespace != null) {
				addObjectToSecurityView(namespace, securityView);
				continue;
			}

			// Is it a folder?
			folder = this.Folders.get(expression.expression);
			if (folder != null) {
				addObjectToSecurityView(folder, securityView);
				continue;
			}

			// Is it a Query Subject?
			querySubject = (MIRClassifier) this.QuerySubjects.get(expression.expression);
			if (querySubject != null) {
				addObjectToSecurityView(querySubject, securityView);
				continue;
			}

			// Is it a shortcut
			shortcut = (MIRAliasClassifier) this.Shortcuts.get(expression.expression);
			if (shortcut != null) {
				addObjectToSecurityView(shortcut, securityView);
				continue;
			}

			// Is it a securityView
			referencedView = this.SecurityViews.get(expression.expression);
			if (referencedView != null) {
				processSecurityView(referencedView);
				for (int j = 0; j < referencedView.Objects.size(); j++) {
					addObjectToSecurityView(referencedView.Objects.get(j), securityView);
				}

			}
		}

		// Delete the exclude and include expressions
		for (int i = 0; i < securityView.exclude.size(); i++) {
			deleteObject(securityView.exclude.get(i));
		}

		securityView.exclude.clear();

		for (int i = 0; i < securityView.include.size(); i++) {
			deleteObject(securityView.include.get(i));
		}

		securityView.include.clear();

	}

	/**
	 * Views are visited in path order; referenced views are resolved on demand inside
	 * processSecurityView.
	 */
	private void processSecurityViews() {
		for (Map.Entry<String, SecurityView> securityView : this.SecurityViews.entrySet()) {
			processSecurityView(securityView.getValue());
		}
	}

	/**
	 * Resolves every shortcut to the query subject it references. Alias shortcuts get a copy of the referenced
	 * features; shortcuts whose target can't be found are deleted.
	 */
	private void processShortcuts() {
		// Each shortcut's first user-data entry is the reference to its target. A resolved
		// shortcut is added to QuerySubjects under its own path, so relationships and security
		// views can target it like a query subject. Unresolved shortcuts are removed from
		// Shortcuts and deleted after the loop, which avoids changing the map while its values are
		// iterated.
		MIRClassifier classifier;
		List<MIRClassifier> erroneousClassifiers = new ArrayList<MIRClassifier>();

		for (MIRClassifier shortcut : this.Shortcuts.values()) {
			final ObjectUserData oud = getObjectUserData(shortcut);
			final Expression expression = (Expression) oud.Objects.get(0);
			classifier = (MIRClassifier) this.QuerySubjects.get(expression.expression);
			if (classifier == null) {
				erroneousClassifiers.add(shortcut);
				continue;
			}
			// Entries are added in Shortcuts key order, so a shortcut whose target is another
			// shortcut resolves only when that target's path sorts earlier.
			this.QuerySubjects.put(oud.path, shortcut);

			if (shortcut.getElementType() == 101) {
				processShortcutAlias( (MIRAliasClassifier) shortcut, classifier);
			}
		}

		for (MIRClassifier erroneousClassifier : erroneousClassifiers) {
			final ObjectUserData oud = getObjectUserData(erroneousClassifier);
			this.Shortcuts.remove(oud.path);
			deleteObject(erroneousClassifier);
		}
	}

	/**
	 * Mirrors the target: same design level and native type, a classifier map from target to
	 * alias, and for each target feature an alias feature of the same name mapped from it. Alias
	 * feature paths are the shortcut path plus .[name], for example
	 * [Sales].[OrdersAlias].[Amount], and are registered in QueryItems and used as native ids.
	 */
	private void processShortcutAlias(final MIRAliasClassifier shortcut, final MIRClassifier classifier) {
		MIRAliasFeature feature;
		MIRFeatureMap featureMap;

		final ObjectUserData oudShort = getObjectUserData(shortcut);
		shortcut.setDesignLevel(classifier.getDesignLevel());
		shortcut.setNativeType(classifier.getNativeType());
		final MIRClassifierMap classifierMap  = new MIRClassifierMap();
		shortcut.addClassifierMap(classifierMap);
		classifierMap.addDestinationClassifier(shortcut);
		addSourceClassifier(classifierMap, classifier);

		// copy all the meta data for each corresponding feature
		for (MIRFeature feat : classifier.getFeatures()) {
			feature = new MIRAliasFeature();
			feature.setNativeType(feat.getNativeType());
			feature.setName(feat.getName());
			final ObjectUserData oud = getObjectUserData(feature);
			oud.path += oudShort.path + ".[" + feature.getName() + "]";
			feature.setNativeId(oud.path);
			this.QueryItems.put(oud.path, feature);
			shortcut.addFeature(feature);
			featureMap = new MIRFeatureMap();
			featureMap.addDestinationFeature(feature);
			featureMap.addSourceFeature(feat);
			classifierMap.addFeatureMap(featureMap);
		}
	}

	/**
	 * For each dbQuery dimension, the SQL text is macro-expanded, set as the classifier map
	 * operation and parsed. With exactly one source, mapped source columns become trusted; for a
	 * plain select * from one table, source columns also take the query item types, and unmapped
	 * ones are deleted. Matching objects of trusted columns are then deleted, and every query item
	 * still without a feature map gets one with its own expression.
	 */
	private void processDBQueries() throws MIRException {
		for (int i = 0; i < this.Tables.size(); i++) {
			final MIRDimension table = this.Tables.get(i);
			final ObjectUserData oudDim = getObjectUserData(table);
			BLIB.DBG_DEBUG.log( "Processing DBQuery: " + oudDim.path );

			final MIRClassifierMap classifierMap = new MIRClassifierMap();
			table.addClassifierMap(classifierMap);
			classifierMap.addDestinationClassifier(table);
			classifierMap.setOperation(processMacros(oudDim.expression));
			parser.parse(classifierMap);

			if ((classifierMap.getSourceClassifierCount() == 1)) {
				MIRClassifier classifierSource = classifierMap.getSourceClassifiers().first();
				// The single source takes the dimension's native type.
				classifierSource.setNativeType(table.getNativeType());
				boolean simpleQuery = isSimpleSelectStar(classifierMap);

				for (MIRFeatureMap featureMap : classifierMap.getFeatureMaps()) {
					for (MIRFeature featureSource : featureMap.getSourceFeatures()) {
						final ObjectUserData oduColumn = getObjectUserData(featureSource);
						oduColumn.isTrusted = true;
					}
					if (simpleQuery) {
						MIRFeature sourceFeature = featureMap.getSourceFeatures().first();
						MIRFeature targetFeature = featureMap.getDestinationFeature();
						// The type is copied only when the destination has one.
						if ((sourceFeature != null) && (targetFeature.getType() != null)) {
							// Give the source feature the type of the destination feature
							sourceFeature.removeType();
							sourceFeature.addType(targetFeature.getType());
						}
					}
				}

				if (simpleQuery) {
					// Collected first, so the source classifier's feature list is not changed
					// while being iterated.
					final List<MIRFeature> matchFeaturesToErase = new ArrayList<MIRFeature>();
					// Set the implicit query flag, in case of simple queries and tables
					getObjectUserData(classifierSource).isTrusted = true;
					// Find all source features that are not mapped and remove them
					for (MIRFeature feat : classifierSource.getFeatures()) {
						if (!getObjectUserData(feat).isTrusted) {
							matchFeaturesToErase.add(feat);
						}
					}
					// Remove non-matching features
					for (MIRFeature feat : matchFeaturesToErase) {
						final ObjectUserData oduQueryitem = getObjectUserData(feat);
						// Links from other features back to the erased feature are removed before
						// it is deleted.
						for (int j = 0; j < oduQueryitem.matchingObjects.size(); j++) {
							final ObjectUserData oduMatchingObj = getObjectUserData(oduQueryitem.matchingObjects.get(j));
							if (oduMatchingObj.matchingObjects.contains(feat)) {
								oduMatchingObj.matchingObjects.remove(feat);
							}
						}
						deleteObject(feat);
					}
				}
			}

			// A set, so an element matched by several trusted columns is deleted only once.
			final Set<MIRElement> elementsToDelete = new HashSet<MIRElement>();
			for (MIRFeatureMap fm : classifierMap.getFeatureMaps()) {
				for (MIRFeature feat : fm.getSourceFeatures()) {
					final ObjectUserData oud = getObjectUserData(feat);
					if (oud.isTrusted) {
						// The matching objects of trusted features are removed
						for (int z = 0; z < oud.matchingObjects.size(); z++) {
							elementsToDelete.add(oud.matchingObjects.get(z));
						}
						oud.matchingObjects.clear();
					}
				}
			}

			for (MIRElement element: elementsToDelete) {
				deleteObject(element);
			}

			// Give every feature without a feature map its own map
			final List<MIRFeature> features = new ArrayList<MIRFeature>();
			features.addAll(table.getFeatures());
			for (MIRFeature feature : features) {
				final ObjectUserData oud = getObjectUserData( feature);
				// Physical names are cleared for every query item, whether it is mapped or not.
				feature.setPhysicalName("");
				// Features that the parser already gave a map keep it.
				if (feature.getDestinationOfFeatureMap() != null) {
					continue;
				}
				final MIRFeatureMap featureMap = new MIRFeatureMap();
				classifierMap.addFeatureMap(featureMap);
				featureMap.addDestinationFeature(feature);
				final String mapOperation = processMacros(oud.expression);
				featureMap.setOperation(mapOperation);
			}
		}
	}

	/**
	 * Returns true if the classifier map expression is a single statement selecting * from a single table.
	 *
	 * @param classifierMap
	 * @return
	 */
	private boolean isSimpleSelectStar(final MIRClassifierMap classifierMap) {
		// True only when the parsed expression has one statement with SELECT and FROM parts, FROM
		// holds exactly one node, SELECT contains a node of type 107 named *, and the FROM node is
		// of type 111 after an AS operator (type 115) is unwrapped to its left side. For SELECT *
		// FROM T AS x, the AS node is unwrapped to T.
		MIRExpressionNode table = null;
		MIRExpressionNode exprAll = null;
		final MIRExpression statement = classifierMap.getExpression();
		if ((statement == null) || (statement.getStatementNodeCount() != 1)) {
			return false;
		}
		final MIRStatementNode node = statement.getStatementNodes().first();
		final MIRDelimiterNode select = (MIRDelimiterNode) node.getExpressionNode("SELECT");
		final MIRDelimiterNode from = (MIRDelimiterNode) node.getExpressionNode("FROM");
		if ((select == null) || (from == null)) {
			return false;
		}
		if (from.getExpressionNodeCount() != 1) {
			return false;
		}
		for (MIRExpressionNode en : select.getExpressionNodes()) {
			if ((en.getElementType() == 107) && (en.getName().compareTo("*") == 0)) {
				exprAll = en;
				break;
			}
		}
		table = from.getExpressionNodes().first();
		if ((table.getName().compareTo("AS") == 0) && (table.getElementType() == 115)) {
			table = ((MIROperatorNode) table).getLeftExpressionNode();
		}
		if ((exprAll == null) || (table == null) || ( table.getElementType() != 111)) {
			return false;
		}
		return true;
	}

	/**
	 * Linear search by name in which the first match wins; null when no data source has that name.
	 * cleanup empties the list, so lookups only succeed until processStream finishes.
	 */
	protected DataSource getDataSource(final String dataSourceName) {
		for (int i = 0; i < this.DataSources.size(); i++) {
			final DataSource dataSource = this.DataSources.get(i);
			if (dataSource.getName().equals(dataSourceName)) {
				return dataSource;
			}
		}
		return null;
	}

	/**
	 * Ignores nulls and adds each classifier only once.
	 */
	private void addSourceClassifier(final MIRClassifierMap classifierMap, final MIRClassifier classifier) {
		if ((classifierMap != null) && (classifier != null)) {
			if (!classifierMap.containsSourceClassifier( classifier)) {
				classifierMap.addSourceClassifier( classifier);
			}
		}
	}

	/**
	 * All operation text passes through here before it is parsed or stored.
	 */
	private String processMacros(final String exp) {
		return this.macroProcessor.processMacros(exp);
	}

	protected byte getTableDesignLevel() {
		return this.tableDesignLevel;
	}

	/**
	 * Null until processDataSources has run; after that, the first data source in document order.
	 */
	protected DataSource getDefaultDataSource() {
		return this.defaultDataSource;
	}

}
