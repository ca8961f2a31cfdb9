package solretia;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.collections4.MultiValuedMap;
import org.apache.commons.collections4.multimap.AbstractListValuedMap;

/**
 * Multimap that keeps the values for each key in an {@code ArrayList}. A
 * {@link HashMap} associates each key with its list of values.
 */

public class ArrayListMultimap<K, V> extends AbstractListValuedMap<K, V> implements Serializable {
	private static final long serialVersionUID = 20151118;

	private static final int DEFAULT_VALUES_PER_KEY = 3;
	private static final int DEFAULT_INITIAL_CAPACITY = 16;
	private final int valuesPerKey;

	/**
	 * Creates a new, empty {@code ArrayListMultimap} with the default initial
	 * capacities.
	 */
	public ArrayListMultimap() {
		this(DEFAULT_INITIAL_CAPACITY, DEFAULT_VALUES_PER_KEY);
	}

	/**
	 * Creates a new, empty {@code ArrayListMultimap} with the default key
	 * capacity and the given initial capacity for each value list.
	 *
	 * @param valuesPerKey   the expected average number of values per key
	 */
	public ArrayListMultimap(int valuesPerKey) {
		this(DEFAULT_INITIAL_CAPACITY, valuesPerKey);
	}

	/**
	 * Constructs an empty {@code ArrayListMultimap} with the given initial
	 * capacities for the key map and for each value list.
	 *
	 * @param expectedKeys   the expected number of distinct keys
	 * @param valuesPerKey   the expected average number of values per key
	 */
	public ArrayListMultimap(int expectedKeys, int valuesPerKey) {
		// expectedKeys sizes only the key map. Each value list is sized by valuesPerKey.
		super(new HashMap<K, ArrayList<V>>(expectedKeys));
		this.valuesPerKey = valuesPerKey;
	}

	/**
	 * Constructs an {@code ArrayListMultimap} with the same mappings as the
	 * specified multimap.
	 *
	 * @param multimap the multimap whose contents are copied to this multimap
	 */
	public ArrayListMultimap(MultiValuedMap<? extends K, ? extends V> multimap) {
		// Both copy constructors size the key map from the source's size() and use the default
		// list capacity.
		this(multimap.size(), DEFAULT_VALUES_PER_KEY);
		super.putAll(multimap);
	}

	/**
	 * Constructs an {@code ArrayListMultimap} with the same mappings as the
	 * specified map.
	 *
	 * @param map the map whose contents are copied to this multimap
	 */
	public ArrayListMultimap(Map<? extends K, ? extends V> map) {
		this(map.size(), DEFAULT_VALUES_PER_KEY);
		super.putAll(map);
	}

	@Override
	protected ArrayList<V> createCollection() {
		return new ArrayList<V>(valuesPerKey);
	}

	/**
	 * Reduces the memory used by this {@code ArrayListMultimap}, if feasible.
	 */
	public void trimToSize2() {
		for (Collection<V> collection : getMap().values()) {
			// Relies on every value collection being the ArrayList that createCollection returns.
			// Any other type throws ClassCastException.
			ArrayList<V> arrayList = (ArrayList<V>) collection;
			arrayList.trimToSize();
		}
	}

	private void writeObject(ObjectOutputStream stream) throws IOException {
		// Non-transient fields such as valuesPerKey are written first, then the entries;
		// readObject reads them back in the same order.
		stream.defaultWriteObject();
		doWriteObject(stream);
	}

	private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
		stream.defaultReadObject();
		// Installs an empty map before readEntries refills it. The key capacity is not kept, but
		// valuesPerKey comes back through defaultReadObject.
		setMap(new HashMap<K, Collection<V>>());
		doReadObject(stream);
	}
}
