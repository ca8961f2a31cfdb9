/*
 * Iterator over the owner's items that passes hasNext and next straight to that collection's
 * iterator and refuses remove.
 */
package solretia;

import java.util.Iterator;

public class StringIterator implements Iterator<String> {

	final BackingList owner;
	
	Iterator<String> delegate;
	
	StringIterator(final BackingList owner) {
		this.owner = owner;
		this.delegate = owner.items.iterator();
	}
	
	@Override
	public boolean hasNext() {
		return delegate.hasNext();
	}

	@Override
	public String next() {
		return delegate.next();
	}

	@Override
	public void remove() {
		throw new UnsupportedOperationException();
	}

}
