/*
 * Walks every inner entry of NestedMapTable.backingMap, a map of maps, returning one cell per
 * inner entry built by dai.a from the outer key, inner key and value. innerIterator starts empty,
 * so the first next() always advances the outer iterator. remove deletes the inner entry and also
 * removes the outer entry once its map becomes empty.
 */
package solretia;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import javax.annotation.CheckForNull;

public class NestedMapIterator implements Iterator {

	final NestedMapTable source;

	final Iterator outerIterator;
	Iterator innerIterator;
	@CheckForNull
	Map.Entry currentEntry;

	NestedMapIterator(NestedMapTable source) {
		this.source = source;
		this.outerIterator = source.backingMap.entrySet().iterator();
		this.innerIterator = Iterators3.emptyModifiableIterator();
	}

	@Override
	public boolean hasNext() {
		return outerIterator.hasNext() || innerIterator.hasNext();
	}

	@Override
	public Cell2 next() {
		if (!innerIterator.hasNext()) {
			currentEntry = (Map.Entry) outerIterator.next();
			innerIterator = ((Map) currentEntry.getValue()).entrySet().iterator();
		}
		Objects.requireNonNull(currentEntry);
		Map.Entry entry = (Map.Entry) innerIterator.next();
		return dai.a(currentEntry.getKey(), entry.getKey(), entry.getValue());
	}

	@Override
	public void remove() {
		innerIterator.remove();
		// requireNonNull is safe because next() will have initialized them
		if (((Map) Objects.requireNonNull(currentEntry).getValue()).isEmpty()) {
			outerIterator.remove();
			// The outer entry has just been removed, so it is cleared and no longer referenced.
			currentEntry = null;
		}
	}
}
