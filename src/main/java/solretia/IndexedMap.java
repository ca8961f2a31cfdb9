/*
 * Ordered hash map from OrderedHashMapBase that adds access by position, where position is an
 * entry's place in the list linked from header. Serialization writes the default fields and then
 * doWriteObject. Reading mirrors it with defaultReadObject and then doReadObject, so the two
 * orders must stay matched.
 */
package solretia;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class IndexedMap<K, V> extends OrderedHashMapBase<K, V> implements Serializable, Cloneable {

    private static final long serialVersionUID = 9077234323521161066L;

    /**
     * Passes capacity 16, load factor 0.75 and 12, which equals 16 × 0.75.
     */
    public IndexedMap() {
        super(16, (float)0.75, 12);
    }

    @Override
    public IndexedMap<K, V> clone() {
        return (IndexedMap<K, V>)super.clone();
    }

    private void writeState(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        doWriteObject(out);
    }

    private void readState(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        doReadObject(in);
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        writeState(out);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        readState(in);
    }

    public K keyAt(int index) {
        return entryAt(index).getKey();
    }

    public V valueAt(int index) {
        return entryAt(index).getValue();
    }

    public IndexedMap(int initialCapacity) {
        super(initialCapacity);
    }

    public IndexedMap(int initialCapacity, float loadFactor) {
        super(initialCapacity, loadFactor);
    }

    /**
     * Walks from header.next until it comes back to header, so the first matching position wins.
     * For values [a, b, a], indexOfValue(a) is 0; with no match the result is -1.
     */
    public int indexOfValue(Object value) {
        Object normalized = normalize(value);
        int i = 0;
        for (ListNode n = header.next; n != header; n = n.next, i++)
            if (isEqual(normalized, n.value) == true)
                return i;

        return -1;
    }

    /**
     * Resolves the key at that position, then removes by key and returns what remove returns.
     */
    public V removeAt(int index) {
        return remove(keyAt(index));
    }

    public List<K> keyList() {
        return new MapKeyList<>(this);
    }

    public IndexedMap(Map<? extends K, ? extends V> m) {
        super(m);
    }
}
