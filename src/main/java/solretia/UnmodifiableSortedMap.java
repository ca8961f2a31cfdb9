/*
 * Wraps a SortedMap so that its set of keys stays fixed while values for existing keys can still
 * be replaced. put and putAll write through only for keys the map already holds and throw
 * IllegalArgumentException otherwise. clear and remove always throw UnsupportedOperationException.
 * entrySet, keySet and values return wrapped views, and subMap, headMap and tailMap wrap the
 * backing map's range views in new instances so the same rules apply there. Serialization writes
 * and reads the delegate explicitly, and maxSize and isFull describe a map that cannot grow.
 */
package solretia;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;

public class UnmodifiableSortedMap<K, V> extends DelegatingMap<K, V> implements IndexedMap2<K, V>,
                                                                                Serializable {
	/**
	 * Static factory equivalent to calling the constructor with the same map.
	 */
	public static <K, V> UnmodifiableSortedMap<K, V> of(SortedMap<K, V> map) {
		return new UnmodifiableSortedMap<>(map);
	}

	private static final long serialVersionUID = 3126019624511683653L;

	public UnmodifiableSortedMap(SortedMap<K, V> s) {
		super(s);
	}

	/**
	 * Casts the delegate back to SortedMap for the range methods. After deserialization the cast
	 * throws ClassCastException if the stream held a map that is not a SortedMap.
	 */
	protected SortedMap<K, V> getSortedMap() {
		return (SortedMap<K, V>) delegate;
	}

	/**
	 * Writes the delegate after the default fields; readObject must read them in this same order.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		out.defaultWriteObject();
		out.writeObject(delegate);
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
		// Restores the delegate with an unchecked cast, so the stored object's actual type is
		// first checked when getSortedMap casts it.
		delegate = (Map<K, V>) in.readObject();
	}

	@Override
	public V put(K k, V v) {
		// Only an existing key may be written, so the map never gains keys. With keys {a, b},
		// put(a, x) replaces a's value and returns the old one, while put(c, x) throws.
		if (delegate.containsKey(k)) {
			return delegate.put(k, v);
		}
		// Builds the exception text from XOR'd character codes; each assignment reads an element
		// set earlier, so the order must be kept.
		char[] chars = new char[49];
		chars[19] = (char) (0x533e ^ 0x5348);
		chars[42] = (char) (chars[19] ^ 0x13);
		chars[12] = (char) (chars[42] ^ 0);
		chars[16] = (char) (chars[19] ^ 0x13);
		chars[43] = (char) (chars[12] ^ 1);
		chars[20] = (char) (chars[19] ^ 0x17);
		chars[7] = (char) (chars[20] ^ 0x11);
		chars[24] = (char) (chars[43] ^ 0x44);
		chars[1] = (char) (chars[42] ^ 4);
		chars[40] = (char) (chars[20] ^ 8);
		chars[6] = (char) (chars[19] ^ 0x56);
		chars[23] = (char) (chars[6] ^ 0x45);
		chars[0] = (char) (chars[20] ^ 0x22);
		chars[48] = (char) (chars[0] ^ 0x26);
		chars[27] = (char) (chars[42] ^ 0xc);
		chars[44] = (char) (chars[27] ^ 0x49);
		chars[30] = (char) (chars[27] ^ 0x44);
		chars[41] = (char) (chars[12] ^ 0x1d);
		chars[35] = (char) (chars[24] ^ 0);
		chars[14] = (char) (chars[40] ^ 0x49);
		chars[9] = (char) (chars[42] ^ 0x11);
		chars[46] = (char) (chars[14] ^ 0x49);
		chars[34] = (char) (chars[0] ^ 0x33);
		chars[25] = (char) (chars[9] ^ 4);
		chars[17] = (char) (chars[14] ^ 0x59);
		chars[22] = (char) (chars[35] ^ 0x55);
		chars[3] = (char) (chars[48] ^ 0xb);
		chars[28] = (char) (chars[16] ^ 0x17);
		chars[26] = (char) (chars[27] ^ 8);
		chars[18] = (char) (chars[26] ^ 0x4e);
		chars[11] = (char) (chars[20] ^ 0xf);
		chars[8] = (char) (chars[27] ^ 0x1c);
		chars[32] = (char) (chars[25] ^ 0x3d);
		chars[36] = (char) (chars[20] ^ 8);
		chars[10] = (char) (chars[22] ^ 0x55);
		chars[29] = (char) (chars[11] ^ 0x4e);
		chars[33] = (char) (chars[30] ^ 0x4c);
		chars[2] = (char) (chars[1] ^ 0xf);
		chars[5] = (char) (chars[28] ^ 6);
		chars[47] = (char) (chars[33] ^ 0x1b);
		chars[45] = (char) (chars[16] ^ 0x16);
		chars[21] = (char) (chars[11] ^ 2);
		chars[15] = (char) (chars[30] ^ 0x46);
		chars[37] = (char) (chars[36] ^ 0x1a);
		chars[13] = (char) (chars[37] ^ 4);
		chars[38] = (char) (chars[22] ^ 0x55);
		chars[31] = (char) (chars[15] ^ 0x4b);
		chars[4] = (char) (chars[1] ^ 0xe);
		chars[39] = (char) (chars[33] ^ 7);
		String message = new String(chars).intern();
		throw new IllegalArgumentException(message);
	}

	@Override
	public void putAll(Map<? extends K, ? extends V> that) {
		// The key check runs before any write. If CollectionUtil.isSubCollection rejects the
		// incoming keys against this map's keys, nothing is stored, rather than the batch failing
		// partway as repeated put calls could.
		if (CollectionUtil.isSubCollection(that.keySet(), keySet())) {
			delegate.putAll(that);
		} else {
			// Builds the rejection message the same chained way before throwing.
			char[] chars = new char[49];
			chars[10] = (char) (0xc8b ^ 0xcab);
			chars[9] = (char) (chars[10] ^ 0x54);
			chars[1] = (char) (chars[10] ^ 0x41);
			chars[18] = (char) (chars[1] ^ 0x4e);
			chars[36] = (char) (chars[9] ^ 0x1d);
			chars[19] = (char) (chars[36] ^ 0x1f);
			chars[13] = (char) (chars[36] ^ 0x1e);
			chars[34] = (char) (chars[1] ^ 0x11);
			chars[26] = (char) (chars[18] ^ 0x4e);
			chars[6] = (char) (chars[10] ^ 0);
			chars[3] = (char) (chars[18] ^ 0x41);
			chars[25] = (char) (chars[6] ^ 0x50);
			chars[8] = (char) (chars[19] ^ 3);
			chars[24] = (char) (chars[25] ^ 0x50);
			chars[29] = (char) (chars[25] ^ 0x50);
			chars[42] = (char) (chars[36] ^ 0xc);
			chars[35] = (char) (chars[13] ^ 0x57);
			chars[46] = (char) (chars[9] ^ 0x1d);
			chars[2] = (char) (chars[18] ^ 0x41);
			chars[39] = (char) (chars[2] ^ 8);
			chars[16] = (char) (chars[42] ^ 0);
			chars[37] = (char) (chars[34] ^ 3);
			chars[38] = (char) (chars[46] ^ 0x49);
			chars[21] = (char) (chars[26] ^ 0xd);
			chars[22] = (char) (chars[13] ^ 2);
			chars[17] = (char) (chars[2] ^ 0x17);
			chars[12] = (char) (chars[13] ^ 0x12);
			chars[33] = (char) (chars[24] ^ 0x41);
			chars[0] = (char) (chars[46] ^ 0x2a);
			chars[43] = (char) (chars[36] ^ 0xd);
			chars[45] = (char) (chars[38] ^ 0x53);
			chars[7] = (char) (chars[33] ^ 0x11);
			chars[15] = (char) (chars[45] ^ 0x18);
			chars[4] = (char) (chars[16] ^ 0xa);
			chars[48] = (char) (chars[1] ^ 4);
			chars[40] = (char) (chars[9] ^ 0x1d);
			chars[5] = (char) (chars[43] ^ 0x10);
			chars[32] = (char) (chars[19] ^ 0x3b);
			chars[30] = (char) (chars[35] ^ 0xd);
			chars[44] = (char) (chars[16] ^ 0x45);
			chars[20] = (char) (chars[29] ^ 0x41);
			chars[28] = (char) (chars[40] ^ 0x1b);
			chars[14] = (char) (chars[43] ^ 0x44);
			chars[23] = (char) (chars[34] ^ 0x15);
			chars[31] = (char) (chars[30] ^ 0xd);
			chars[41] = (char) (chars[33] ^ 0x19);
			chars[47] = (char) (chars[34] ^ 0xa);
			chars[11] = (char) (chars[36] ^ 7);
			chars[27] = (char) (chars[28] ^ 0x1b);
			String message = new String(chars).intern();
			throw new IllegalArgumentException(message);
		}
	}

	@Override
	public void clear() {
		// Always throws, even when the map is already empty, because clearing would remove keys.
		char[] chars = new char[17];
		chars[1] = (char) (0xffffc789 ^ 0xffffc7e8);
		chars[7] = (char) (chars[1] ^ 7);
		chars[3] = (char) (chars[7] ^ 0x46);
		chars[9] = (char) (chars[7] ^ 0x1e);
		chars[6] = (char) (chars[1] ^ 0x41);
		chars[0] = (char) (chars[3] ^ 0x6d);
		chars[14] = (char) (chars[1] ^ 8);
		chars[16] = (char) (chars[7] ^ 3);
		chars[15] = (char) (chars[7] ^ 0x1c);
		chars[2] = (char) (chars[9] ^ 8);
		chars[11] = (char) (chars[9] ^ 0x1c);
		chars[8] = (char) (chars[3] ^ 0x49);
		chars[12] = (char) (chars[16] ^ 0x45);
		chars[4] = (char) (chars[7] ^ 0xf);
		chars[13] = (char) (chars[1] ^ 0x12);
		chars[5] = (char) (chars[3] ^ 0x53);
		chars[10] = (char) (chars[11] ^ 1);
		String message = new String(chars).intern();
		throw new UnsupportedOperationException(message);
	}

	@Override
	public V remove(Object o) {
		// Always throws, whether or not the key is present, because removing would shrink the
		// fixed key set.
		char[] chars = new char[17];
		chars[6] = (char) (0xffff9c29 ^ 0xffff9c09);
		chars[7] = (char) (chars[6] ^ 0x46);
		chars[13] = (char) (chars[6] ^ 0x53);
		chars[16] = (char) (chars[7] ^ 3);
		chars[1] = (char) (chars[13] ^ 0x12);
		chars[11] = (char) (chars[16] ^ 1);
		chars[9] = (char) (chars[1] ^ 0x19);
		chars[4] = (char) (chars[13] ^ 0x1a);
		chars[10] = (char) (chars[16] ^ 0);
		chars[15] = (char) (chars[11] ^ 0x1e);
		chars[5] = (char) (chars[13] ^ 0);
		chars[8] = (char) (chars[5] ^ 0x1a);
		chars[12] = (char) (chars[16] ^ 0x45);
		chars[14] = (char) (chars[13] ^ 0x1a);
		chars[0] = (char) (chars[10] ^ 0x28);
		chars[2] = (char) (chars[8] ^ 0x19);
		chars[3] = (char) (chars[13] ^ 0x53);
		String message = new String(chars).intern();
		throw new UnsupportedOperationException(message);
	}

	@Override
	public Set<Entry<K, V>> entrySet() {
		// Views of the delegate pass through the KeyViews and UnmodifiableCollections wrappers
		// instead of being returned directly.
		return KeyViews.unmodifiableSet(delegate.entrySet());
	}

	@Override
	public Set<K> keySet() {
		return KeyViews.unmodifiableSet(delegate.keySet());
	}

	@Override
	public Collection<V> values() {
		return UnmodifiableCollections.unmodifiableCollection(delegate.values());
	}

	/**
	 * Bounds follow SortedMap.subMap, with a inclusive and b exclusive. The range view is backed
	 * by the delegate, so a value replaced through the new wrapper also changes this map.
	 */
	public SortedMap<K, V> subMap(K a, K b) {
		return new UnmodifiableSortedMap<>(getSortedMap().subMap(a, b));
	}

	/**
	 * Holds keys strictly below b and keeps the same put and remove rules as this map.
	 */
	public SortedMap<K, V> headMap(K b) {
		return new UnmodifiableSortedMap<>(getSortedMap().headMap(b));
	}

	/**
	 * Holds keys at or above a and keeps the same put and remove rules as this map.
	 */
	public SortedMap<K, V> tailMap(K a) {
		return new UnmodifiableSortedMap<>(getSortedMap().tailMap(a));
	}

	@Override
	public int maxSize() {
		// Capacity equals the current size because no key can ever be added, which is also why
		// isFull always returns true.
		return size();
	}

	@Override
	public boolean isFull() {
		return true;
	}
}
