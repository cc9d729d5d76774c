// Stand-in for the platform's MITI.MIRException: the checked exception of the bridges.
package MITI;

public class MIRException extends Exception
{
	private static final long serialVersionUID = 1L;

	public MIRException(final String message)
	{
		super(message);
	}
}
