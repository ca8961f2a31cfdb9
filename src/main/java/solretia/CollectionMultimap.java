/*
 * Maps each key to a collection of values, and presents itself as a map from keys to Object whose
 * values are those collections. Adding goes through put, putAll and putAllValues, which create a
 * key's collection on first use from the supplied factory. removeEntry drops a key once its
 * collection becomes empty, so none of these methods leaves an empty collection behind. Reads such
 * as countOf, containsEntry and valueIterator treat an absent key as a key with no values.
 */
package solretia;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

@Deprecated
public class CollectionMultimap<K, V> extends ForwardingMap2<K, Object> implements
		Multimap2<K, V>, Serializable {

	private static final long serialVersionUID = -2214159910087182007L;

	/**
	 * Uses ArrayList as the per-key collection, so duplicate values under one key are kept.
	 */
	public static <K, V> CollectionMultimap<K, V> create(
			Map<K, ? super Collection<V>> map) {
		return createFromClass(map, ArrayList.class);
	}

	@SuppressWarnings("unchecked")
	public static <K, V, C extends Collection<V>> CollectionMultimap<K, V>  createFromClass(
			Map<K, ? super C> map, Class<C> collectionClass) {
		return new CollectionMultimap<K, V>(map, new CollectionFactory(
				collectionClass));
	}

	public static <K, V, C extends Collection<V>> CollectionMultimap<K, V> createFromSupplier(
			Map<K, ? super C> map, Adapter<C> collectionFactory) {
		return new CollectionMultimap<K, V>(map, collectionFactory);
	}

	private transient Collection<V> valuesView;
	private final Adapter<? extends Collection<V>> collectionFactory;

	/**
	 * The no-argument form stores into a new HashMap and gives each key an ArrayList.
	 */
	public CollectionMultimap() {
		this(new HashMap<K, Collection<V>>(),
				new CollectionFactory(ArrayList.class));
	}

	@SuppressWarnings("unchecked")
	protected <C extends Collection<V>> CollectionMultimap(Map<K, ? super C> map,
			Adapter<C> collectionFactory) {

		// The raw cast lets a map typed for collection values be forwarded to as a map from keys
		// to Object, which is the type the inherited map methods expose.
		super((Map<K, Object>) (Map) map);

		// A null factory is rejected before any field is set, so createCollection can always rely
		// on a factory. The exception message is assembled from a char array at run time.
		if (collectionFactory == null) {
			char[] cs = new char[28];
			cs[20] = (char) (0xffffc4df ^ 0xffffc4ff);
			cs[1] = (char) (cs[20] ^ 0x48);
			cs[6] = (char) (cs[1] ^ 0xb);
			cs[14] = (char) (cs[20] ^ 0x53);
			cs[4] = (char) (cs[6] ^ 5);
			cs[0] = (char) (cs[1] ^ 0x3c);
			cs[2] = (char) (cs[6] ^ 6);
			cs[10] = (char) (cs[6] ^ 0x1a);
			cs[25] = (char) (cs[6] ^ 0x16);
			cs[3] = (char) (cs[14] ^ 0x53);
			cs[27] = (char) (cs[1] ^ 4);
			cs[18] = (char) (cs[2] ^ 0xa);
			cs[12] = (char) (cs[10] ^ 0x14);
			cs[5] = (char) (cs[14] ^ 0x12);
			cs[23] = (char) (cs[1] ^ 0x48);
			cs[13] = (char) (cs[4] ^ 0x13);
			cs[24] = (char) (cs[1] ^ 6);
			cs[7] = (char) (cs[0] ^ 0x20);
			cs[17] = (char) (cs[0] ^ 0x3a);
			cs[22] = (char) (cs[24] ^ 0xb);
			cs[8] = (char) (cs[6] ^ 0xc);
			cs[26] = (char) (cs[5] ^ 0xd);
			cs[16] = (char) (cs[7] ^ 0x54);
			cs[19] = (char) (cs[24] ^ 0x1a);
			cs[21] = (char) (cs[25] ^ 0x17);
			cs[11] = (char) (cs[14] ^ 0x53);
			cs[15] = (char) (cs[22] ^ 0x11);
			cs[9] = (char) (cs[14] ^ 1);
			throw new IllegalArgumentException(new String(cs).intern());
		}

		this.collectionFactory = collectionFactory;
	}

	/**
	 * The map is written after the default fields, and readObject must read it back in the same
	 * order.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException {
		stream.defaultWriteObject();
		stream.writeObject(map);
	}

	@SuppressWarnings("unchecked")
	private void readObject(ObjectInputStream stream) throws IOException,
			ClassNotFoundException {
		stream.defaultReadObject();
		map = (Map<K, Object>) stream.readObject();
	}

	@Override
	public void clear() {
		getMap().clear();
	}

	@Override
	public boolean removeEntry(Object key, Object value) {
		Collection<V> h = getCollection(key);
		if (h == null) {
			return false;
		}
		// A value that is not present leaves the map unchanged and reports false.
		if (!h.remove(value)) {
			return false;
		}
		// Removing the last value removes the key too, so countOf, containsKey and the key set
		// never see an empty collection left behind by this method.
		if (h.isEmpty()) {
			remove(key);
		}
		return true;
	}

	@SuppressWarnings("unchecked")
	@Override
	public boolean containsValue(Object o) {
		// Checks every key's collection in turn, so the cost grows with the total number of
		// values. Each stored value is cast to a Collection.
		Set<Entry<K, Object>> s = getMap()
				.entrySet();
		if (s != null) {
			for (Entry<?, Object> entry : s) {
				if (((Collection<V>) (entry.getValue())).contains(o)) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public Object put(K key, Object value) {
		boolean r;
		@SuppressWarnings("unchecked")
		Collection<V> h = getCollection(key);
		if (h == null) {
			r = true;
			@SuppressWarnings("unchecked")
			V typedValue = (V) value;
			h = createCollection(1);
			h.add(typedValue);
			// If the new collection kept nothing, the key is not added and null is returned.
			if (h.size() > 0) {
				getMap().put(key, h);
			} else {
				r = false;
			}
		} else {
			@SuppressWarnings("unchecked")
			V typedValue = (V) value;
			r = h.add(typedValue);
		}
		// Returns the value when the collection changed and null otherwise. For example, with a
		// HashSet factory, putting "x" twice under one key returns "x" and then null, while the
		// default ArrayList returns "x" both times.
		return !r ? null : value;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void putAll(Map<? extends K, ?> map) {
		// A multimap source yields whole collections as entry values, which are merged through
		// putAllValues. The values of any other map are added one by one as single values.
		if (map instanceof Multimap2) {
			for (Entry entry : (Set<Entry>) ((Multimap2) map).entrySet()) {
				putAllValues((K) (entry.getKey()),
						(Collection<V>) entry.getValue());
			}
		} else {
			for (Entry<? extends K, ?> entry : map.entrySet()) {
				put((K) (entry.getKey()), entry.getValue());
			}
		}
	}

	@Override
	public Set<Map.Entry<K, Object>> entrySet() {
		return super.entrySet();
	}

	@SuppressWarnings("unchecked")
	@Override
	public Collection<Object> values() {
		// The view is created once and cached. The field is transient, so after deserialization
		// the first call builds the view again.
		Collection v = valuesView;
		if (v == null) {
			v = new ValuesCollection(this);
			valuesView = v;
		}
		return v;
	}

	public boolean containsEntry(Object key, Object value) {
		Collection<V> h = getCollection(key);
		if (h == null) {
			return false;
		}
		return h.contains(value);
	}

	@SuppressWarnings("unchecked")
	public Collection<V> getCollection(Object key) {
		return (Collection<V>) (getMap().get(key));
	}

	public int countOf(Object key) {
		Collection<V> h = getCollection(key);
		if (h == null) {
			return 0;
		}
		return h.size();
	}

	public boolean putAllValues(K key, Collection<V> values) {
		// Null or empty input adds nothing and returns false without creating the key.
		if (values == null || values.size() == 0) {
			return false;
		}
		boolean r = false;
		Collection<V> h = getCollection(key);
		if (h == null) {
			h = createCollection(values.size());
			h.addAll(values);
			if (h.size() > 0) {
				getMap().put(key, h);
				r = true;
			}
		} else {
			r = h.addAll(values);
		}
		return r;
	}

	/**
	 * The size hint is ignored; every collection comes from the factory.
	 */
	protected Collection<V> createCollection(int initialCollectionSize) {
		return collectionFactory.create();
	}

	@SuppressWarnings("unchecked")
	public Iterator<V> valueIterator(Object key) {
		// An absent key gets an empty iterator rather than a MapValueIterator over a missing
		// collection.
		if (containsKey(key)) {
			return new MapValueIterator(this, key);
		} else {
			return EmptyIterators.emptyIterator();
		}
	}

	@SuppressWarnings("unchecked")
	public Iterator<Entry<K, V>> entryIterator() {
		// Iterates over a copy of the key set, so the key order is fixed when the iterator is
		// made, and keys added or removed afterwards do not disturb it.
		Iterator<K> it = new ArrayList<K>(keySet()).iterator();
		return new TreeChildren(this, it);
	}

	/**
	 * Counts values, not keys: a→[1,2] and b→[3] give 3, against 2 keys.
	 */
	public int totalSize() {
		int s = 0;
		for (Object col : getMap().values()) {
			s += CollectionUtil.sizeOf(col);
		}
		return s;
	}
}
