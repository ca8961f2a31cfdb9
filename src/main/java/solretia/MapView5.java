/*
 * Entry-set view over a BackingMap: it reports that map as its backing map and takes its iteration
 * from the map's entry iterator.
 */
package solretia;

import java.util.Iterator;
import java.util.Map;

public class MapView5 extends EntrySetView6 {

	final BackingMap backing;
	
	MapView5(BackingMap backing) {
		super();
		this.backing = backing;
	}

	@Override
	public Map backingMap() {
		return backing;
	}

	@Override
	public Iterator iterator() {
		// Each call asks the backing map for a fresh entry iterator, so no iteration state is kept
		// in this view.
		return backing.entryIterator();
	}

}
