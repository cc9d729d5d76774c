// Stand-in for the platform's MITI.sdk model (in-memory only): the root of every model object.
package MITI.sdk;

import MITI.MIRException;

import java.util.ArrayList;
import java.util.List;

/**
 * Objects are ordered by creation. Each one knows the links that hold it, so delete() takes it out of every one of
 * them and deletes what it owns.
 */
public class MIRObject implements Comparable<MIRObject>
{
	private static long created = 0;

	private final long number = ++created;
	private String name = "";
	MIRObject owner = null;
	final List<MIRLinks<?>> heldBy = new ArrayList<MIRLinks<?>>();
	final List<MIRLinks<?>> holds = new ArrayList<MIRLinks<?>>();

	public String getName()
	{
		return name;
	}

	public void setName(final String name)
	{
		this.name = name;
	}

	public short getElementType()
	{
		return MIRElementType.getType(getClass());
	}

	// True for this object's type or any of its supertypes
	public boolean isInstanceOf(final short type)
	{
		if (getElementType() == type)
		{
			return true;
		}
		for (Class<?> c = getClass(); c != null; c = c.getSuperclass())
		{
			if (MIRElementType.getOwnType(c) == type)
			{
				return true;
			}
		}
		return false;
	}

	public MIRObject getParent()
	{
		return owner;
	}

	public void delete()
	{
		for (final MIRLinks<?> links : new ArrayList<MIRLinks<?>>(heldBy))
		{
			links.remove(this);
		}
		for (final MIRLinks<?> links : holds)
		{
			for (final MIRObject object : new ArrayList<MIRObject>(links.items))
			{
				if (links.owns)
				{
					object.delete();
				}
				else
				{
					links.remove(object);
				}
			}
		}
	}

	// The first object that holds this one in a link of the given role
	@SuppressWarnings("unchecked")
	<T extends MIRObject> T holder(final String role)
	{
		for (final MIRLinks<?> links : heldBy)
		{
			if (links.role.equals(role))
			{
				return (T) links.holder;
			}
		}
		return null;
	}

	// Visits this object and, parents first, all it owns
	void traverse(final MIR_Object.MIRTraversalOperation operation) throws MIRException
	{
		final boolean traversed = operation.traverse(this);
		operation.pre_process(this, traversed);
		if (traversed)
		{
			for (final MIRLinks<?> links : new ArrayList<MIRLinks<?>>(holds))
			{
				if (links.owns)
				{
					for (final MIRObject object : links.snapshot())
					{
						object.traverse(operation);
					}
				}
			}
		}
		operation.post_process(this);
	}

	@Override
	public int compareTo(final MIRObject other)
	{
		return Long.compare(number, other.number);
	}

	@Override
	public String toString()
	{
		return MIRElementType.getName(getElementType()) + " " + name;
	}
}
