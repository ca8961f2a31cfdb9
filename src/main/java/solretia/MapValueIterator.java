/*
 * Iterates the values stored under one key of a CollectionMultimap, using the collection fetched
 * once at construction. remove also drops the key from the map once that collection becomes empty.
 */
package solretia;

import java.util.Collection;
import java.util.Iterator;

public class MapValueIterator implements Iterator<Object> {

	final CollectionMultimap m;
	private final Object k;
	private final Collection v;
	private final Iterator vi;

	public MapValueIterator(CollectionMultimap m, Object key) {
		this.m=m;
		this.k = key;
		this.v = m.getCollection(key);
		this.vi=this.v.iterator();
		
	}
	
	@Override
	public void remove() {
		vi.remove();
		if(v.isEmpty()) {
			m.remove(k);
		}
		
	}

	@Override
	public boolean hasNext() {
	
		return vi.hasNext() ;
	}

	@Override
	public Object next() {
		
		return vi.next();
	}

	
}
