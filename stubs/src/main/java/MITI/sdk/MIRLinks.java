// Stand-in for the platform's MITI.sdk model: a set of objects that one object owns or refers to.
package MITI.sdk;

import java.util.Iterator;
import java.util.TreeSet;

final class MIRLinks<T extends MIRObject>
{
	final MIRObject holder;
	final String role;
	final boolean owns;
	final TreeSet<T> items = new TreeSet<T>();

	MIRLinks(final MIRObject holder, final String role, final boolean owns)
	{
		this.holder = holder;
		this.role = role;
		this.owns = owns;
		holder.holds.add(this);
	}

	boolean add(final T object)
	{
		if (!items.add(object))
		{
			return false;
		}
		object.heldBy.add(this);
		if (owns)
		{
			object.owner = holder;
		}
		return true;
	}

	// Renames the object to name + separator + n (smallest free n) when another one here has its name
	boolean addUniqueName(final T object, final char separator)
	{
		if (items.contains(object))
		{
			return false;
		}
		final String name = object.getName();
		String unique = name;
		for (int n = 1; get(unique) != null; n++)
		{
			unique = name + separator + n;
		}
		object.setName(unique);
		return add(object);
	}

	// Holds at most one object
	void set(final T object)
	{
		for (final T old : new TreeSet<T>(items))
		{
			remove(old);
		}
		if (object != null)
		{
			add(object);
		}
	}

	void remove(final MIRObject object)
	{
		if (items.remove(object))
		{
			object.heldBy.remove(this);
			if (owns && (object.owner == holder))
			{
				object.owner = null;
			}
		}
	}

	T get(final String name)
	{
		for (final T object : items)
		{
			if (object.getName().equals(name))
			{
				return object;
			}
		}
		return null;
	}

	T first()
	{
		return items.isEmpty() ? null : items.first();
	}

	boolean contains(final MIRObject object)
	{
		return items.contains(object);
	}

	int size()
	{
		return items.size();
	}

	MIRSet<T> snapshot()
	{
		return new MIRSet<T>(items);
	}

	Iterator<T> iterator()
	{
		return snapshot().iterator();
	}
}
