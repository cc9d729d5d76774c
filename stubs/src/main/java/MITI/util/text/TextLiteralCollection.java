// Stand-in for the platform's MITI.util.text.TextLiteralCollection: a named set of texts found by key.
package MITI.util.text;

import java.util.HashMap;
import java.util.Map;

public class TextLiteralCollection
{
	private final String name;
	private final Map<String, TextLiteral> literals = new HashMap<String, TextLiteral>();

	protected TextLiteralCollection(final String name)
	{
		this.name = name;
	}

	public TextLiteral getLiteral(final String key)
	{
		return literals.get(key);
	}

	/**
	 * One text of a collection. {0}, {1}... stand for the arguments of format().
	 */
	public static class TextLiteral
	{
		private final String key;
		private final String text;

		public TextLiteral(final TextLiteralCollection collection, final String key, final String text)
		{
			this.key = key;
			this.text = text;
			collection.literals.put(key, this);
		}

		public String getText()
		{
			return text;
		}

		// Placeholders are replaced plainly: quotes around them stay as written.
		public String format(final Object... args)
		{
			String result = text;
			for (int i = 0; i < args.length; i++)
			{
				result = result.replace("{" + i + "}", String.valueOf(args[i]));
			}
			return result;
		}

		@Override
		public String toString()
		{
			return text;
		}
	}

	@Override
	public String toString()
	{
		return name;
	}
}
