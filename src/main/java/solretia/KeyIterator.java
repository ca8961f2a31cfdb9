/*
 * Iterates a hash map's keys by taking each entry from HashIterator3's nextEntry and returning
 * only its key.
 */
package solretia;

import java.util.Iterator;

public class KeyIterator<K> extends HashIterator3<K, Object> implements Iterator<K> {

	public KeyIterator(HashMapBase<K, ?> map) {
		super((HashMapBase<K, Object>) map);
	}

	@Override
	public K next() {
		return super.nextEntry().getKey();
	}
}
