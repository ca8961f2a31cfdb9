/*
 * Lazily walks every inner map in the NestedMapTable's backingMap in turn and yields each distinct
 * key once, the first time it appears. A map from the table's factory records the keys already
 * returned, together with the first value seen for each.
 */
package solretia;

import com.google.common.collect.AbstractIterator;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public class MergedMapIterator extends AbstractIterator {
	final NestedMapTable source;
	final Map seen;
	final Iterator sources;
	Iterator current;

	MergedMapIterator(NestedMapTable source) {
		this.source = source;
		this.seen = (Map) this.source.factory.get();
		this.sources = this.source.backingMap.values().iterator();
		// Starting with an empty iterator makes the first computeNext call fall straight through
		// to fetching the first inner map.
		this.current = Iterators3.emptyIterator();
	}

	// Returns each key the first time it is seen across all inner maps
	@Override
	@CheckForNull
	public Object computeNext() {
		while (true) {
			if (!this.current.hasNext()) {
				if (this.sources.hasNext()) {
					this.current = ((Map) this.sources.next()).entrySet().iterator();
					continue;
				}
				// Reached only once the current map and all remaining inner maps are exhausted.
				return markEnd();
			}
			Map.Entry next = (Map.Entry) this.current.next();
			if (!this.seen.containsKey(next.getKey())) {
				this.seen.put(next.getKey(), next.getValue());
				return next.getKey();
			}
		}
	}
}
