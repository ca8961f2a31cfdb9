/*
 * Forwards hasNext, next and remove unchanged to the wrapped Iterator, so iteration and removal
 * behave exactly like the wrapped one.
 */
package solretia;

import java.util.Iterator;

public final class IteratorAdapter implements Iterator
{
	final Iterator iterator;

	IteratorAdapter(final Iterator iterator)
	{
		this.iterator = iterator;
	}

	@Override
	public boolean hasNext()
	{
		return iterator.hasNext();
	}

	@Override
	public Object next()
	{
		return iterator.next();
	}

	@Override
	public void remove()
	{
		iterator.remove();
	}
}
