// Stand-in for the platform's MITI.expression.analyzer.MIRExpressionAnalyzer: builds lineage from expressions.
package MITI.expression.analyzer;

import MITI.MIRException;
import MITI.expression.analyzer.ExpressionTokenizer.Kind;
import MITI.expression.analyzer.ExpressionTokenizer.Token;
import MITI.sdk.MIRClassifier;
import MITI.sdk.MIRClassifierMap;
import MITI.sdk.MIRDelimiterNode;
import MITI.sdk.MIRElement;
import MITI.sdk.MIRElementNode;
import MITI.sdk.MIRExpression;
import MITI.sdk.MIRExpressionNode;
import MITI.sdk.MIRFeature;
import MITI.sdk.MIRFeatureMap;
import MITI.sdk.MIROperatorNode;
import MITI.sdk.MIRStatementNode;
import MITI.util.log.MIRLogger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class MIRExpressionAnalyzer
{
	private static final short COLUMN_NODE = 107;
	private static final short TABLE_NODE = 111;
	private static final short CLASSIFIER = 75;
	private static final short FEATURE = 77;

	// Plain words that never name a column or a table
	private static final Set<String> KEYWORDS = new HashSet<String>(Arrays.asList("SELECT", "DISTINCT", "ALL", "FROM", "WHERE",
			"GROUP", "BY", "HAVING", "ORDER", "ASC", "DESC", "AS", "ON", "USING", "JOIN", "INNER", "LEFT", "RIGHT", "FULL", "OUTER",
			"CROSS", "NATURAL", "UNION", "INTERSECT", "EXCEPT", "MINUS", "AND", "OR", "NOT", "NULL", "IS", "IN", "LIKE", "BETWEEN",
			"EXISTS", "CASE", "WHEN", "THEN", "ELSE", "END", "TRUE", "FALSE", "ANY", "SOME", "ESCAPE", "INTERVAL", "LIMIT", "OFFSET",
			"FETCH", "CURRENT_DATE", "CURRENT_TIME", "CURRENT_TIMESTAMP"));
	private static final Set<String> CLAUSES = new HashSet<String>(Arrays.asList("FROM", "WHERE", "GROUP", "HAVING", "ORDER", "LIMIT",
			"OFFSET", "FETCH"));
	private static final Set<String> SET_OPERATORS = new HashSet<String>(Arrays.asList("UNION", "INTERSECT", "EXCEPT", "MINUS"));
	// Words that start the next table of a FROM clause, so they end an ON condition
	private static final Set<String> JOINS = new HashSet<String>(Arrays.asList("JOIN", "INNER", "LEFT", "RIGHT", "FULL", "CROSS", "NATURAL"));

	protected final MIRLogger log;

	public MIRExpressionAnalyzer(final MIRLogger log, @SuppressWarnings("unused") final int major, @SuppressWarnings("unused") final int minor)
	{
		this.log = log;
	}

	public abstract void getSrcElements(MIRElementNode elementNode, Collection<MIRClassifier> context, Collection<MIRElement> srcElements);

	public abstract MIRFeature getDstFeature(MIRClassifier table, LookupOptions options);

	public abstract MIRFeature getDstCondition(MIRClassifier filter);

	public abstract boolean isStarCandidate(MIRFeature dstElement, boolean mandatoryColumn);

	// The operation is a Cognos expression: each bracketed reference resolves to source features of the map, whose
	// classifiers become source classifiers of the classifier map.
	public void parse(final MIRFeatureMap featureMap) throws MIRException
	{
		final String text = featureMap.getOperation();
		final List<Token> tokens = ExpressionTokenizer.tokenize(text);
		final MIRClassifierMap classifierMap = featureMap.getClassifierMap();
		for (int i = 0; i < tokens.size(); i++)
		{
			if (tokens.get(i).kind() != Kind.BRACKETED) continue;
			final int end = chainEnd(tokens, i, tokens.size(), true);
			final Collection<MIRClassifier> context = classifierMap.getSourceClassifiers();
			for (final MIRFeature feature : this.<MIRFeature> resolve(node(COLUMN_NODE, text, tokens, i, end), context, FEATURE))
			{
				featureMap.addSourceFeature(feature);
				final MIRClassifier classifier = feature.getClassifier();
				if ((classifier != null) && !classifierMap.containsSourceClassifier(classifier))
				{
					classifierMap.addSourceClassifier(classifier);
				}
			}
			i = end - 1;
		}
	}

	// The operation is SQL: each SELECT statement adds its FROM tables as source classifiers, a feature map per select
	// item (or per column a star stands for) and per WHERE or ON condition, and a statement node to the expression.
	public void parse(final MIRClassifierMap classifierMap) throws MIRException
	{
		final String text = classifierMap.getOperation();
		final List<Token> tokens = ExpressionTokenizer.tokenize(text);
		MIRExpression expression = null;
		int start = 0;
		int depth = 0;
		for (int i = 0; i <= tokens.size(); i++)
		{
			if (i < tokens.size())
			{
				final Token token = tokens.get(i);
				depth = nextDepth(depth, token);
				if ((depth > 0) || ((token.kind() != Kind.SEMICOLON) && !isWordIn(token, SET_OPERATORS))) continue;
			}
			if ((start < i) && tokens.get(start).isWord("SELECT"))
			{
				if (expression == null)
				{
					expression = new MIRExpression();
					classifierMap.addExpression(expression);
				}
				final MIRStatementNode statement = new MIRStatementNode("SELECT");
				expression.addStatementNode(statement);
				parseSelect(classifierMap, statement, text, tokens, start, i);
			}
			// as in UNION ALL
			start = skipQuantifier(tokens, i + 1);
		}
	}

	// A table of a FROM clause and the classifiers it resolved to
	private record Table(MIRElementNode node, String alias, List<MIRClassifier> classifiers)
	{
	}

	// Tokens from..to are one statement that starts with SELECT
	private void parseSelect(final MIRClassifierMap classifierMap, final MIRStatementNode statement, final String text, final List<Token> tokens,
			final int from, final int to)
	{
		final List<Integer> clauses = new ArrayList<Integer>();
		int depth = 0;
		for (int i = from + 1; i < to; i++)
		{
			depth = nextDepth(depth, tokens.get(i));
			if ((depth == 0) && isWordIn(tokens.get(i), CLAUSES))
			{
				clauses.add(i);
			}
		}
		clauses.add(to);
		final MIRDelimiterNode selectNode = new MIRDelimiterNode("SELECT");
		final MIRDelimiterNode fromNode = new MIRDelimiterNode("FROM");
		statement.addExpressionNode(selectNode);
		statement.addExpressionNode(fromNode);

		final List<Table> tables = new ArrayList<Table>();
		final List<int[]> conditions = new ArrayList<int[]>();
		for (int k = 0; k + 1 < clauses.size(); k++)
		{
			final Token keyword = tokens.get(clauses.get(k));
			if (keyword.isWord("FROM"))
			{
				parseFrom(classifierMap, fromNode, text, tokens, clauses.get(k) + 1, clauses.get(k + 1), tables, conditions);
			}
			else if (keyword.isWord("WHERE"))
			{
				conditions.add(new int[] { clauses.get(k) + 1, clauses.get(k + 1) });
			}
		}

		int itemStart = skipQuantifier(tokens, from + 1);
		depth = 0;
		for (int i = itemStart; i <= clauses.get(0); i++)
		{
			if ((i < clauses.get(0)) && ((depth > 0) || (tokens.get(i).kind() != Kind.COMMA)))
			{
				depth = nextDepth(depth, tokens.get(i));
				continue;
			}
			if (i > itemStart)
			{
				parseItem(classifierMap, selectNode, text, tokens, itemStart, i, tables);
			}
			itemStart = i + 1;
		}

		for (final int[] condition : conditions)
		{
			if (condition[0] >= condition[1]) continue;
			final MIRFeature target = getDstCondition(classifierMap.getDestinationClassifier());
			final List<MIRFeature> sources = resolveColumns(text, tokens, condition[0], condition[1], tables);
			if (target != null)
			{
				addFeatureMap(classifierMap, text(text, tokens, condition[0], condition[1]), sources, target);
			}
		}
	}

	// Tables are separated by commas or joins; a parenthesized join is read through, a derived table is skipped
	private void parseFrom(final MIRClassifierMap classifierMap, final MIRDelimiterNode fromNode, final String text, final List<Token> tokens,
			final int from, final int to, final List<Table> tables, final List<int[]> conditions)
	{
		boolean expectTable = true;
		int i = from;
		while (i < to)
		{
			final Token token = tokens.get(i);
			final boolean subquery = startsSubquery(tokens, i, to);
			if (expectTable && (subquery || startsName(token)))
			{
				final int end = subquery ? Math.min(closeOf(tokens, i, to) + 1, to) : chainEnd(tokens, i, to, false);
				final int next = ((end < to) && tokens.get(end).isWord("AS")) ? end + 1 : end;
				final String alias = ((next < to) && startsName(tokens.get(next))) ? tokens.get(next).value() : null;
				if (!subquery)
				{
					addTable(classifierMap, fromNode, node(TABLE_NODE, text, tokens, i, end), alias, tables);
				}
				i = (alias == null) ? next : next + 1;
				expectTable = false;
			}
			else if (token.isWord("ON"))
			{
				final int end = conditionEnd(tokens, i + 1, to);
				conditions.add(new int[] { i + 1, end });
				i = end;
			}
			else
			{
				expectTable = (expectTable && (token.kind() == Kind.OPEN)) || (token.kind() == Kind.COMMA) || token.isWord("JOIN");
				i++;
			}
		}
	}

	private void addTable(final MIRClassifierMap classifierMap, final MIRDelimiterNode fromNode, final MIRElementNode tableNode, final String alias,
			final List<Table> tables)
	{
		final List<MIRClassifier> classifiers = resolve(tableNode, new ArrayList<MIRClassifier>(), CLASSIFIER);
		for (final MIRClassifier classifier : classifiers)
		{
			if (!classifierMap.containsSourceClassifier(classifier))
			{
				classifierMap.addSourceClassifier(classifier);
			}
		}
		tables.add(new Table(tableNode, alias, classifiers));
		if (alias == null)
		{
			fromNode.addExpressionNode(tableNode);
			return;
		}
		final MIROperatorNode as = new MIROperatorNode("AS");
		as.addExpressionNode(tableNode);
		as.addExpressionNode(new MIRExpressionNode(alias));
		fromNode.addExpressionNode(as);
	}

	// Tokens from..to are one select item: an expression, * or t.*, with an optional alias
	private void parseItem(final MIRClassifierMap classifierMap, final MIRDelimiterNode selectNode, final String text, final List<Token> tokens,
			final int from, final int to, final List<Table> tables)
	{
		final Token last = tokens.get(to - 1);
		final boolean as = (to - from >= 3) && tokens.get(to - 2).isWord("AS") && last.isName();
		final boolean aliased = as || ((to - from >= 2) && startsName(last) && endsValue(tokens.get(to - 2)));
		final String alias = aliased ? last.value() : null;
		final int end = as ? to - 2 : aliased ? to - 1 : to;
		final String itemText = text(text, tokens, from, end);
		final MIRClassifier destination = classifierMap.getDestinationClassifier();

		if ((tokens.get(end - 1).kind() == Kind.STAR) && ((end - from == 1) || (tokens.get(end - 2).kind() == Kind.DOT)))
		{
			final List<String> qualifier = parts(tokens, from, end - 2);
			final List<String> starParts = new ArrayList<String>(qualifier);
			starParts.add("*");
			selectNode.addExpressionNode(new MIRElementNode(COLUMN_NODE, "*", itemText, FEATURE, starParts));
			mapStar(classifierMap, destination, itemText, qualifier, tables);
			return;
		}

		final boolean column = startsName(tokens.get(from)) && (chainEnd(tokens, from, end, false) == end);
		final String name = (alias != null) ? alias : column ? tokens.get(end - 1).value() : null;
		final List<String> nameParts = column ? parts(tokens, from, end) : Collections.singletonList((name != null) ? name : itemText);
		selectNode.addExpressionNode(new MIRElementNode(COLUMN_NODE, (name != null) ? name : itemText, itemText, FEATURE, nameParts));
		final List<MIRFeature> sources = resolveColumns(text, tokens, from, end, tables);
		final MIRFeature target = (name == null) ? null : getDstFeature(destination, new LookupOptions(name));
		if (target != null)
		{
			addFeatureMap(classifierMap, itemText, sources, target);
		}
	}

	// Each star candidate not mapped yet is looked up by name in the star's tables; the operation is the star item
	// with the star replaced by that name
	private void mapStar(final MIRClassifierMap classifierMap, final MIRClassifier destination, final String itemText, final List<String> qualifier,
			final List<Table> tables)
	{
		final Collection<MIRClassifier> context = context(qualifier, tables);
		for (final MIRFeature feature : destination.getFeatures())
		{
			if (!isStarCandidate(feature, false) || (feature.getDestinationOfFeatureMap() != null)) continue;
			final String physicalName = feature.getPhysicalName();
			final String name = physicalName.isEmpty() ? feature.getName() : physicalName;
			final List<String> nameParts = new ArrayList<String>(qualifier);
			nameParts.add(name);
			final List<MIRFeature> sources = resolve(new MIRElementNode(COLUMN_NODE, name, "*", FEATURE, nameParts), context, FEATURE);
			if (!sources.isEmpty())
			{
				addFeatureMap(classifierMap, itemText.substring(0, itemText.length() - 1) + name, sources, feature);
			}
		}
	}

	// Resolves the column references of tokens from..to: names that are no keyword, function, cast type or subquery part
	private List<MIRFeature> resolveColumns(final String text, final List<Token> tokens, final int from, final int to, final List<Table> tables)
	{
		final Set<MIRFeature> found = new LinkedHashSet<MIRFeature>();
		int i = from;
		while (i < to)
		{
			final Token token = tokens.get(i);
			final boolean subquery = startsSubquery(tokens, i, to);
			if (subquery || !startsName(token) || ((i > from) && (tokens.get(i - 1).isWord("AS") || (tokens.get(i - 1).kind() == Kind.DOT))))
			{
				i = subquery ? closeOf(tokens, i, to) + 1 : i + 1;
				continue;
			}
			final int end = chainEnd(tokens, i, to, false);
			final boolean call = (end < to) && (tokens.get(end).kind() == Kind.OPEN);
			final boolean star = (end + 1 < to) && (tokens.get(end).kind() == Kind.DOT) && (tokens.get(end + 1).kind() == Kind.STAR);
			if (!call && !star)
			{
				final List<String> nameParts = parts(tokens, i, end);
				final Collection<MIRClassifier> context = context(nameParts.subList(0, nameParts.size() - 1), tables);
				found.addAll(this.<MIRFeature> resolve(node(COLUMN_NODE, text, tokens, i, end), context, FEATURE));
			}
			i = end;
		}
		return new ArrayList<MIRFeature>(found);
	}

	// The classifiers of the tables the qualifier names (by alias, else by the table's last name part), else of all
	private static Collection<MIRClassifier> context(final List<String> qualifier, final List<Table> tables)
	{
		final String name = qualifier.isEmpty() ? null : qualifier.get(qualifier.size() - 1);
		final Set<MIRClassifier> byAlias = new LinkedHashSet<MIRClassifier>();
		final Set<MIRClassifier> byName = new LinkedHashSet<MIRClassifier>();
		final Set<MIRClassifier> all = new LinkedHashSet<MIRClassifier>();
		for (final Table table : tables)
		{
			if ((name != null) && (table.alias() != null) && table.alias().equalsIgnoreCase(name))
			{
				byAlias.addAll(table.classifiers());
			}
			if ((name != null) && table.node().getName().equalsIgnoreCase(name))
			{
				byName.addAll(table.classifiers());
			}
			all.addAll(table.classifiers());
		}
		return new ArrayList<MIRClassifier>(!byAlias.isEmpty() ? byAlias : !byName.isEmpty() ? byName : all);
	}

	// What the subclass resolves the node to, kept when of the given type
	@SuppressWarnings("unchecked")
	private <T extends MIRElement> List<T> resolve(final MIRElementNode node, final Collection<MIRClassifier> context, final short type)
	{
		final List<MIRElement> found = new ArrayList<MIRElement>();
		getSrcElements(node, context, found);
		final List<T> elements = new ArrayList<T>();
		for (final MIRElement element : found)
		{
			if (element.isInstanceOf(type))
			{
				elements.add((T) element);
			}
		}
		return elements;
	}

	private static void addFeatureMap(final MIRClassifierMap classifierMap, final String operation, final List<MIRFeature> sources,
			final MIRFeature destination)
	{
		final MIRFeatureMap featureMap = new MIRFeatureMap();
		featureMap.setOperation(operation);
		for (final MIRFeature source : sources)
		{
			featureMap.addSourceFeature(source);
		}
		featureMap.addDestinationFeature(destination);
		classifierMap.addFeatureMap(featureMap);
	}

	// The node of the name chain in tokens from..end, named by its last part, with its text as written
	private static MIRElementNode node(final short type, final String text, final List<Token> tokens, final int from, final int end)
	{
		final short destinationType = (type == TABLE_NODE) ? CLASSIFIER : FEATURE;
		return new MIRElementNode(type, tokens.get(end - 1).value(), text(text, tokens, from, end), destinationType, parts(tokens, from, end));
	}

	// The index after the chain of names joined by dots that starts at from
	private static int chainEnd(final List<Token> tokens, final int from, final int to, final boolean bracketedOnly)
	{
		int end = from + 1;
		while ((end + 1 < to) && (tokens.get(end).kind() == Kind.DOT)
				&& (bracketedOnly ? (tokens.get(end + 1).kind() == Kind.BRACKETED) : tokens.get(end + 1).isName()))
		{
			end += 2;
		}
		return end;
	}

	private static List<String> parts(final List<Token> tokens, final int from, final int end)
	{
		final List<String> parts = new ArrayList<String>();
		for (int i = from; i < end; i += 2)
		{
			parts.add(tokens.get(i).value());
		}
		return parts;
	}

	// The index of the parenthesis that closes the one at open, to - 1 when there is none
	private static int closeOf(final List<Token> tokens, final int open, final int to)
	{
		int depth = 0;
		for (int i = open; i < to; i++)
		{
			depth = nextDepth(depth, tokens.get(i));
			if (depth == 0) return i;
		}
		return to - 1;
	}

	// Whether the token at i opens a parenthesized SELECT
	private static boolean startsSubquery(final List<Token> tokens, final int i, final int to)
	{
		return (tokens.get(i).kind() == Kind.OPEN) && (i + 1 < to) && tokens.get(i + 1).isWord("SELECT");
	}

	// An ON condition ends at a comma or a join outside parentheses, or at a parenthesis closing a join
	private static int conditionEnd(final List<Token> tokens, final int from, final int to)
	{
		int depth = 0;
		for (int i = from; i < to; i++)
		{
			final Token token = tokens.get(i);
			final boolean join = isWordIn(token, JOINS) && !((i + 1 < to) && (tokens.get(i + 1).kind() == Kind.OPEN));
			if ((depth == 0) && (join || (token.kind() == Kind.COMMA) || (token.kind() == Kind.CLOSE))) return i;
			depth = nextDepth(depth, token);
		}
		return to;
	}

	// The index after an ALL or DISTINCT at i
	private static int skipQuantifier(final List<Token> tokens, final int i)
	{
		return ((i < tokens.size()) && (tokens.get(i).isWord("ALL") || tokens.get(i).isWord("DISTINCT"))) ? i + 1 : i;
	}

	private static int nextDepth(final int depth, final Token token)
	{
		return (token.kind() == Kind.OPEN) ? depth + 1 : (token.kind() == Kind.CLOSE) ? Math.max(0, depth - 1) : depth;
	}

	private static boolean startsName(final Token token)
	{
		return token.isName() && !isWordIn(token, KEYWORDS);
	}

	// Whether a select item's expression may end with the token, so that a name after it is an alias
	private static boolean endsValue(final Token token)
	{
		return startsName(token) || (token.kind() == Kind.LITERAL) || (token.kind() == Kind.CLOSE) || token.isWord("END") || token.isWord("NULL");
	}

	private static boolean isWordIn(final Token token, final Set<String> words)
	{
		return (token.kind() == Kind.WORD) && words.contains(token.value().toUpperCase(Locale.ROOT));
	}

	private static String text(final String text, final List<Token> tokens, final int from, final int end)
	{
		return text.substring(tokens.get(from).start(), tokens.get(end - 1).end());
	}
}
