// Stand-in for the platform's expression analyzer: splits an SQL statement or a Cognos expression into tokens.
package MITI.expression.analyzer;

import java.util.ArrayList;
import java.util.List;

final class ExpressionTokenizer
{
	enum Kind
	{
		WORD, BRACKETED, QUOTED, LITERAL, DOT, COMMA, OPEN, CLOSE, STAR, SEMICOLON, OTHER
	}

	private static final String PUNCTUATION = ".,()*;";
	private static final Kind[] PUNCTUATION_KINDS = { Kind.DOT, Kind.COMMA, Kind.OPEN, Kind.CLOSE, Kind.STAR, Kind.SEMICOLON };

	// A name's value is the name without brackets or quotes, doubled closing characters undone; else the text as written
	record Token(Kind kind, String value, int start, int end)
	{
		boolean isWord(final String word)
		{
			return (kind == Kind.WORD) && value.equalsIgnoreCase(word);
		}

		boolean isName()
		{
			return (kind == Kind.WORD) || (kind == Kind.BRACKETED) || (kind == Kind.QUOTED);
		}
	}

	private ExpressionTokenizer()
	{
	}

	// Names are bracketed, double-quoted or plain words; strings, numbers and #macros# are literals
	static List<Token> tokenize(final String text)
	{
		final List<Token> tokens = new ArrayList<Token>();
		int i = 0;
		while (i < text.length())
		{
			final char c = text.charAt(i);
			final int start = i++;
			if ((c == '[') || (c == '"') || (c == '\'') || (c == '#'))
			{
				final char close = (c == '[') ? ']' : c;
				final int end = closing(text, start, close, c != '#');
				i = Math.min(end + 1, text.length());
				final String doubled = String.valueOf(close) + close;
				final String name = text.substring(start + 1, Math.min(end, text.length())).replace(doubled, String.valueOf(close));
				final Kind kind = (c == '[') ? Kind.BRACKETED : (c == '"') ? Kind.QUOTED : Kind.LITERAL;
				tokens.add(new Token(kind, (kind == Kind.LITERAL) ? text.substring(start, i) : name, start, i));
			}
			else if (Character.isLetterOrDigit(c) || (c == '_') || (c == '$') || (c == '@'))
			{
				while ((i < text.length()) && (Character.isLetterOrDigit(text.charAt(i)) || (text.charAt(i) == '_') || (text.charAt(i) == '$')
						|| (text.charAt(i) == '@') || (Character.isDigit(c) && (text.charAt(i) == '.'))))
				{
					i++;
				}
				tokens.add(new Token(Character.isDigit(c) ? Kind.LITERAL : Kind.WORD, text.substring(start, i), start, i));
			}
			else if (!Character.isWhitespace(c))
			{
				final int punctuation = PUNCTUATION.indexOf(c);
				tokens.add(new Token((punctuation < 0) ? Kind.OTHER : PUNCTUATION_KINDS[punctuation], text.substring(start, i), start, i));
			}
		}
		return tokens;
	}

	// The index of the closing character (the text's length when there is none)
	private static int closing(final String text, final int open, final char close, final boolean doubledEscapes)
	{
		int i = open + 1;
		while ((i < text.length()) && (text.charAt(i) != close))
		{
			i++;
		}
		if (doubledEscapes && (i + 1 < text.length()) && (text.charAt(i + 1) == close))
		{
			return closing(text, i + 1, close, true);
		}
		return i;
	}
}
