package solretia;

import java.util.AbstractList;
import java.util.Iterator;

import org.apache.commons.collections4.map.ListOrderedMap;

/**
 * A list view over the values of a ListOrderedMap. Size, contains, clear, iteration and the index
 * operations all read or change the map itself.
 */
public class MapValuesList<V> extends AbstractList<V> {

    private final ListOrderedMap<Object, V> map;

    @SuppressWarnings("unchecked")
    MapValuesList(ListOrderedMap<?, V> map) {
        // The cast changes only the key type, and no method here passes a key into the map.
        this.map = (ListOrderedMap<Object, V>) map;
    }

    @Override
    public int size() {
        return this.map.size();
    }

    @Override
    public boolean contains(Object value) {
        return this.map.containsValue(value);
    }

    @Override
    public void clear() {
        this.map.clear();
    }

    @Override
    public Iterator<V> iterator() {
        return new ValueIterator(this, this.map.entrySet().iterator());
    }

    @Override
    public V get(int index) {
        return this.map.getValue(index);
    }

    @Override
    public V set(int index, V newValue) {
        return this.map.setValue(index, newValue);
    }

    @Override
    public V remove(int index) {
        return this.map.remove(index);
    }
}
