// Stand-in for the platform's MITI.sdk model (in-memory only).
package MITI.sdk;

public class MIRStoredProcedure extends MIRClassifier
{
	private final MIRLinks<MIRArgument> arguments = new MIRLinks<MIRArgument>(this, "arguments", true);

	public boolean addArgumentUniqueName(final MIRArgument argument, final char separator)
	{
		return arguments.addUniqueName(argument, separator);
	}

	public int getArgumentCount()
	{
		return arguments.size();
	}

	public MIRSet<MIRArgument> getArguments()
	{
		return arguments.snapshot();
	}
}
