/*
 * Multimap whose keys are kept in a TreeMap ordered by a key comparator, with each key's values in
 * a TreeSet ordered by a value comparator. The factories choose natural ordering or
 * caller-supplied comparators, and the navigable views are the base class's results cast to
 * navigable types. Serialization writes both comparators ahead of the entries, and readObject
 * rebuilds the TreeMap from the restored key comparator before reading the entries back.
 */
package solretia;


import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;
import java.util.Comparator;
import java.util.Map;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

@ElementTypesAreNonnullByDefault
public class SortedKeyValueMultimap<K, V>
		extends SortedMultimapBase<K, V> {
	private static final long serialVersionUID = 0L;
	/**
	 * Both fields are transient because writeObject and readObject write and read the
	 * comparators explicitly.
	 */
	private transient Comparator<? super K> keyComparator;
	private transient Comparator<? super V> valueComparator;

	/**
	 * Both keys and values use natural ordering, so they must be mutually Comparable.
	 */
	public static <K extends Comparable, V extends Comparable> SortedKeyValueMultimap<K, V> create() {
		return new SortedKeyValueMultimap(ElementComparator.natural(), ElementComparator.natural());
	}

	public static <K, V> SortedKeyValueMultimap<K, V> createWithComparators(Comparator<? super K> keyComparator, Comparator<? super V> valueComparator) {
		// A null comparator is rejected here, at creation, rather than at the first insert.
		return new SortedKeyValueMultimap(Preconditions5.checkNotNull(keyComparator), Preconditions5.checkNotNull(valueComparator));
	}

	public static <K extends Comparable, V extends Comparable> SortedKeyValueMultimap<K, V> copyOf(Multimap<? extends K, ? extends V> multimap) {
		return new SortedKeyValueMultimap<K, V>(ElementComparator.natural(), ElementComparator.natural(), multimap);
	}

	SortedKeyValueMultimap(Comparator<? super K> keyComparator, Comparator<? super V> valueComparator) {
		// Key order comes from the backing TreeMap, so keys the comparator calls equal share one
		// entry.
		super(new TreeMap<K, Collection<V>>(keyComparator));
		this.keyComparator = keyComparator;
		this.valueComparator = valueComparator;
	}

	private SortedKeyValueMultimap(Comparator<? super K> keyComparator, Comparator<? super V> valueComparator, Multimap<? extends K, ? extends V> multimap) {
		// The delegated constructor sets both comparators before putAll runs, so each value set
		// created during the copy already has the value comparator.
		this(keyComparator, valueComparator);
		putAll(multimap);
	}

	@Override
	public Map<K, Collection<V>> asMap() {
		return createAsMapView();
	}

	@Override
	public SortedSet<V> createSet() {
		// Values equal under the comparator collapse into one. With a case-insensitive comparator,
		// putting "a" and then "A" under the same key keeps only "a".
		return new TreeSet<>(valueComparator);
	}

	@Override
	Collection<V> createCollection(@ParametricNullness K key) {
		// A null key is passed to the comparator, so a comparator that rejects null fails here
		// before any collection is created.
		if (key == null) keyComparator().compare(key, key);
		return super.createCollection(key);
	}

	@Deprecated
	public Comparator<? super K> keyComparator() {
		return keyComparator;
	}

	@Override
	public Comparator<? super V> getValueComparator() {
		return valueComparator;
	}

	@Override
	public NavigableSet<V> get(@ParametricNullness K key) {
		return (NavigableSet) super.get(key);
	}

	@Override
	public NavigableSet<K> navigableKeySet() {
		return (NavigableSet) super.navigableKeySet();
	}

	@Override
	public NavigableMap<K, Collection<V>> navigableAsMap() {
		return (NavigableMap) super.navigableAsMap();
	}

	private void writeObject(ObjectOutputStream stream)
			throws IOException {
		stream.defaultWriteObject();
		// Stream order is default fields, key comparator, value comparator, then entries;
		// readObject reads them back in the same order.
		stream.writeObject(keyComparator());
		stream.writeObject(getValueComparator());
		KeyFactory2.writeMultimap(this, stream);
	}

	private void readObject(ObjectInputStream stream)
			throws IOException, ClassNotFoundException {
		stream.defaultReadObject();
		// Null comparators read from the stream are rejected, as they are at creation.
		keyComparator = Preconditions5.checkNotNull((Comparator) stream.readObject());
		valueComparator = Preconditions5.checkNotNull((Comparator) stream.readObject());
		// The backing map is replaced with a fresh TreeMap on the restored key comparator before
		// the entries are read, so they are inserted in order.
		setMap(new TreeMap<>(keyComparator));
		KeyFactory2.readMultimap(this, stream);
	}
}
