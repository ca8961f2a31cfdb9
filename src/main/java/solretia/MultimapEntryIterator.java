/*
 * Walks the backing map of a MultimapView and hands out wrapped entries. It remembers each entry's
 * value collection so that remove can keep the multimap's total size in step.
 */
package solretia;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public class MultimapEntryIterator implements Iterator {
	final MultimapView owner;
	final Iterator entryIterator;

	@CheckForNull
	Collection currentValues;

	MultimapEntryIterator(MultimapView owner) {
		this.owner = owner;
		this.entryIterator = owner.backingMap.entrySet().iterator();
	}

	@Override
	public boolean hasNext() {
		return entryIterator.hasNext();
	}

	@Override
	public Map.Entry next() {
		Map.Entry entry = (Map.Entry) entryIterator.next();
		currentValues = (Collection) entry.getValue();
		return owner.wrapEntry(entry);
	}

	@Override
	public void remove() {
		// The value collection is null after a remove, so a second remove needs another next
		// first.
		Preconditions5.checkState(currentValues != null, "no calls to next() since the last call to remove()");
		entryIterator.remove();
		// The size must be read before clearing, or nothing is subtracted. For example, three
		// values lower totalSize by three.
		owner.multimap.totalSize -= currentValues.size();
		currentValues.clear();
		currentValues = null;
	}
}
