// Stand-in for the platform's MITI.sdk model: the sets its getters return.
package MITI.sdk;

import java.util.Collection;
import java.util.TreeSet;

/**
 * A copy in creation order, so the model may change while it is read; first() of an empty one is null.
 */
public class MIRSet<T extends MIRObject> extends TreeSet<T>
{
	private static final long serialVersionUID = 1L;

	MIRSet(final Collection<T> items)
	{
		super(items);
	}

	@Override
	public T first()
	{
		return isEmpty() ? null : super.first();
	}
}
