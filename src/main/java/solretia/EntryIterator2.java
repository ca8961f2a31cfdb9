/*
 * Walks the backing segment's map and returns each step as a map entry through the base class's
 * nextEntry.
 */
package solretia;

import java.util.Map;

public class EntryIterator2 extends AbstractMapIterator {

	final BackingSegment backingMap;

	EntryIterator2(BackingSegment backingMap) {
		super(backingMap.map);
		this.backingMap = backingMap;
	}

	@Override
	public Map.Entry next() {
		return this.nextEntry();
	}

}
