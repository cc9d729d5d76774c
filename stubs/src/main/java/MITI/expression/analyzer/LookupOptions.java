// Stand-in for the platform's MITI.expression.analyzer.LookupOptions: what the analyzer looks up.
package MITI.expression.analyzer;

public class LookupOptions
{
	private final String name;

	public LookupOptions(final String name)
	{
		this.name = name;
	}

	public String getName()
	{
		return name;
	}
}
