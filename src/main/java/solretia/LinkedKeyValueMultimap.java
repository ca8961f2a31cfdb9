/*
 * Keeps a set multimap in which the superclass map holds each key's value collection, built as a
 * LinkedHashTable. The transient head is the sentinel of a circular, doubly linked list of
 * LinkedEntry nodes. The link and unlink helpers splice nodes in and out of that list, and clear
 * and readObject reset it to a sentinel that points at itself. Entry iteration goes through
 * MultimapEntryIterator, and value iteration is derived from it. Serialization writes the key set
 * first and then every entry, so readObject can build each key's collection before it adds any
 * values.
 */
package solretia;


import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@ElementTypesAreNonnullByDefault
public final class LinkedKeyValueMultimap<K, V> extends SetMultimapBase<K, V> {
    public static <K, V> LinkedKeyValueMultimap<K, V> create() {
        // The defaults give the key map a capacity of 16, and each key's value collection a
        // capacity of 2.
        return new LinkedKeyValueMultimap<>(DEFAULT_KEYS, DEFAULT_VALUES_PER_KEY);
    }

    public static <K, V> LinkedKeyValueMultimap<K, V> create(
            int expectedKeys, int expectedValuesPerKey) {
        // CollectUtils.checkSize checks both hints before the private constructor runs.
        return new LinkedKeyValueMultimap<>(
                CollectUtils.checkSize(expectedKeys), CollectUtils.checkSize(expectedValuesPerKey));
    }

    /**
     * Copies all mappings of the given multimap into a new instance.
     *
     * @param multimap the multimap whose contents are copied to this multimap
     */
    public static <K, V> LinkedKeyValueMultimap<K, V> create(KeyedMultimap<? extends K, ? extends V> multimap) {
        // The key map is sized to the source's distinct key count. The per-key hint stays at the
        // default, since the source's value spread is not inspected.
        LinkedKeyValueMultimap<K, V> result = create(multimap.keySet().size(), DEFAULT_VALUES_PER_KEY);
        result.putAll(multimap);
        return result;
    }

    private static final int DEFAULT_KEYS = 16;
    private static final int DEFAULT_VALUES_PER_KEY = 2;
    static final double LOAD_FACTOR = 1.0;
    private static final long serialVersionUID = 1L;

    /**
     * This is the capacity hint for each new per-key collection. Because it is transient,
     * readObject resets it to the default rather than restoring the value the instance was built
     * with.
     */
    transient int expectedValuesPerKey = 2;

    /**
     * The sentinel's successor is the first entry and its predecessor the last. An empty list is
     * the sentinel linked to itself.
     */
    transient LinkedEntry<K, V> head;

    /**
     * Sets both directions of the pred/succ link, so the two nodes stay consistent with each
     * other.
     */
    private static <K, V> void link(ValueSetLink<K, V> pred, ValueSetLink<K, V> succ) {
        pred.setSuccessor(succ);
        succ.setPredecessor(pred);
    }

    private static <K, V> void link(LinkedEntry<K, V> pred, LinkedEntry<K, V> succ) {
        pred.setSuccessor(succ);
        succ.setPredecessor(pred);
    }

    /**
     * Removes a node by linking its neighbours to each other. The node's own predecessor and
     * successor fields are left as they were.
     */
    private static <K, V> void unlink(ValueSetLink<K, V> pred) {
        link(pred.getPredecessor(), pred.getSuccessor());
    }

    private static <K, V> void unlink(LinkedEntry<K, V> entry) {
        link(entry.getPredecessor(), entry.getSuccessor());
    }

    private LinkedKeyValueMultimap(int expectedKeys, int expectedValuesPerKey) {
        super(HashCollections.newMap(expectedKeys));
        // Zero passes this check; a negative value is rejected before any state is set.
        Checks2.checkNonnegative(expectedValuesPerKey, "expectedValuesPerKey");
        this.expectedValuesPerKey = expectedValuesPerKey;
        head = LinkedEntry.newHeader();
        // Self-linking the new sentinel is what makes the entry list start out empty.
        link(head, head);
    }

    @Override
    public Set<V> valueSet() {
        // Asks HashCollections.newSet for a set, using expectedValuesPerKey as the size hint;
        // nothing from this multimap is put into it here.
        return HashCollections.newSet(expectedValuesPerKey);
    }

    @Override
    Collection<V> createCollection(@ParametricNullness K key) {
        // Each key gets a LinkedHashTable that holds a reference to this multimap and to its key,
        // sized by expectedValuesPerKey.
        return new LinkedHashTable(this, key, expectedValuesPerKey);
    }

    /**
     * This and the next three overrides only delegate to super and restate the return type.
     */
    @Override
    public Set<V> replaceValues(@ParametricNullness K key, Iterable<? extends V> values) {
        return super.replaceValues(key, values);
    }

    @Override
    public Set<Map.Entry<K, V>> entries() {
        return super.entries();
    }

    @Override
    public Set<K> keySet() {
        return super.keySet();
    }

    @Override
    public Collection<V> values() {
        return super.values();
    }

    @Override
    public Iterator<Map.Entry<K, V>> entryIterator() {
        return new MultimapEntryIterator(this);
    }

    @Override
    public Iterator<V> valueIterator() {
        // Values come from the entry iterator, so they follow the same order as entries().
        return CollectUtils.valueIterator(entryIterator());
    }

    @Override
    public void clear() {
        super.clear();
        // After the superclass empties the key map, the sentinel is relinked to itself so the
        // entry list is empty as well.
        link(head, head);
    }

    /**
     * @serialData the number of distinct keys, the keys, the number of entries,
     *             and the entries in order
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        // Example: {a=[1,2], b=[3]} writes 2, a, b, then 3, followed by three key/value pairs in
        // the order entries() returns them.
        stream.defaultWriteObject();
        stream.writeInt(keySet().size());
        for (K key : keySet()) {
            stream.writeObject(key);
        }
        stream.writeInt(size());
        for (Map.Entry<K, V> entry : entries()) {
            stream.writeObject(entry.getKey());
            stream.writeObject(entry.getValue());
        }
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
        // The transient head and expectedValuesPerKey must be rebuilt before createCollection runs
        // below, because it depends on both.
        head = LinkedEntry.newHeader();
        link(head, head);
        expectedValuesPerKey = DEFAULT_VALUES_PER_KEY;
        int distinctKeys = stream.readInt();
        // The temporary map always starts with a capacity hint of 12, whatever the key count read
        // from the stream.
        Map<K, Collection<V>> tmpMap = HashCollections.newMap(12);
        for (int i = 0; i < distinctKeys; i++) {
            @SuppressWarnings("unchecked")
            K key = (K) stream.readObject();
            tmpMap.put(key, createCollection(key));
        }
        int entries = stream.readInt();
        for (int i = 0; i < entries; i++) {
            @SuppressWarnings("unchecked")
            K key = (K) stream.readObject();
            @SuppressWarnings("unchecked")
            V value = (V) stream.readObject();
            // An entry whose key was not in the key section finds no collection, and
            // requireNonNull throws a NullPointerException.
            Objects.requireNonNull(tmpMap.get(key)).add(value);
        }
        // The rebuilt map is installed as the backing map only after every key and value has been
        // read.
        setMap(tmpMap);
    }
}
