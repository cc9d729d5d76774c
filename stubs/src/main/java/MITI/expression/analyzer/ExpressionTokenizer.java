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

	static final class Token
	{
		final Kind kind;
		// For a name, its text without brackets or quotes and with escapes undone; else the text as written
		final String value;
		final int start;
		final int end;

		Token(final Kind kind, final String value, final int start, final int end)
		{
			this.kind = kind;
			this.value = value;
			this.start = start;
			this.end = end;
		}

		boolean isName()
		{
			return (kind == Kind.WORD) || (kind == Kind.BRACKETED) || (kind == Kind.QUOTED);
		}

		boolean isWord(final String word)
		{
			return (kind == Kind.WORD) && value.equalsIgnoreCase(word);
		}
	}

	private ExpressionTokenizer()
	{
	}

	static List<Token> tokenize(final String text)
	{
		final List<Token> tokens = new ArrayList<Token>();
		final int length = text.length();
		int i = 0;
		while (i < length)
		{
			final char c = text.charAt(i);
			final int start = i;
			if (Character.isWhitespace(c))
			{
				i++;
			}
			else if (text.startsWith("--", i))
			{
				final int end = text.indexOf('\n', i);
				i = (end < 0) ? length : end;
			}
			else if (text.startsWith("/*", i))
			{
				final int end = text.indexOf("*/", i + 2);
				i = (end < 0) ? length : end + 2;
			}
			else if ((c == '[') || (c == '"') || (c == '\'') || (c == '#'))
			{
				final char close = (c == '[') ? ']' : c;
				// A doubled closing character is an escape, except in a macro
				final int end = closing(text, i, close, c != '#');
				i = (end < 0) ? length : end + 1;
				final String inner = text.substring(start + 1, (end < 0) ? length : end);
				final String doubled = String.valueOf(close) + close;
				if (c == '[')
				{
					tokens.add(new Token(Kind.BRACKETED, inner.replace(doubled, "]"), start, i));
				}
				else if (c == '"')
				{
					tokens.add(new Token(Kind.QUOTED, inner.replace(doubled, "\""), start, i));
				}
				else
				{
					tokens.add(new Token(Kind.LITERAL, text.substring(start, i), start, i));
				}
			}
			else if (Character.isDigit(c))
			{
				i++;
				while ((i < length) && (Character.isLetterOrDigit(text.charAt(i)) || (text.charAt(i) == '.')
						|| (((text.charAt(i) == '+') || (text.charAt(i) == '-')) && ((text.charAt(i - 1) == 'e') || (text.charAt(i - 1) == 'E')))))
				{
					i++;
				}
				tokens.add(new Token(Kind.LITERAL, text.substring(start, i), start, i));
			}
			else if (isWordChar(c))
			{
				while ((i < length) && (isWordChar(text.charAt(i)) || Character.isDigit(text.charAt(i))))
				{
					i++;
				}
				tokens.add(new Token(Kind.WORD, text.substring(start, i), start, i));
			}
			else
			{
				i++;
				tokens.add(new Token(kindOf(c), text.substring(start, i), start, i));
			}
		}
		return tokens;
	}

	// The index of the closing character, or -1 when there is none
	private static int closing(final String text, final int open, final char close, final boolean doubledEscapes)
	{
		int i = open + 1;
		while (i < text.length())
		{
			if (text.charAt(i) == close)
			{
				if (doubledEscapes && (i + 1 < text.length()) && (text.charAt(i + 1) == close))
				{
					i += 2;
					continue;
				}
				return i;
			}
			i++;
		}
		return -1;
	}

	private static boolean isWordChar(final char c)
	{
		return Character.isLetter(c) || (c == '_') || (c == '$') || (c == '@');
	}

	private static Kind kindOf(final char c)
	{
		switch (c)
		{
		case '.':
			return Kind.DOT;
		case ',':
			return Kind.COMMA;
		case '(':
			return Kind.OPEN;
		case ')':
			return Kind.CLOSE;
		case '*':
			return Kind.STAR;
		case ';':
			return Kind.SEMICOLON;
		default:
			return Kind.OTHER;
		}
	}
}
