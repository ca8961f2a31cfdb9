/*
 * Collects key-to-values groupings into a map of per-key ArrayLists, then builds a TypedMap from
 * them with TypedMapFactory.fromEntries. Every put variant ends in put or putAllValues. These
 * create a key's collection on first use and append values in the order they are added. The
 * comparators matter only in build: a set key comparator makes build sort the entries by key, and
 * the value comparator is passed to the factory. Each mutator returns this for chaining.
 */
package solretia;

import com.google.errorprone.annotations.DoNotMock;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

@DoNotMock
public class MultimapBuilder<K, V> {
    /**
     * Maps each key to its values. A key appears only after at least one value was added for it,
     * because putAllValues stores nothing for a new key with empty input.
     */
    final Map<K, Collection<V>> map;
    @CheckForNull
    Comparator<? super K> keyComparator;
    @CheckForNull
    Comparator<? super V> valueComparator;

    /**
     * Called once per new key. Using ArrayList keeps duplicate values and insertion order.
     * Overriding this changes the collection type for every key.
     */
    public Collection<V> createCollection() {
        return new ArrayList();
    }

    public MultimapBuilder<K, V> put(K key, V value) {
        // The check runs before the lookup, so a rejected pair leaves the map unchanged.
        Checks2.checkEntryNotNull(key, value);
        Collection values;
        // The collection is created and stored only when the key gets its first value. Later calls
        // reuse it.
        if ((values = this.map.get(key)) == null) {
            Map map = this.map;
            values = this.createCollection();
            map.put(key, values);
        }

        values.add(value);
        return this;
    }

    public MultimapBuilder<K, V> putEntry(Map.Entry<? extends K, ? extends V> entry) {
        return this.put(entry.getKey(), entry.getValue());
    }

    public MultimapBuilder<K, V> putAllEntries(Iterable<? extends Map.Entry<? extends K, ? extends V>> entries) {
        Iterator iterator = entries.iterator();

        while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            this.putEntry(entry);
        }

        return this;
    }

    public MultimapBuilder<K, V> putAllValues(K key, Iterable<? extends V> values) {
        // The key is checked up front, so a null key throws even when values is empty. The message
        // appends String.valueOf of the helper's result for values.
        if (key == null) {
            String valuesText = String.valueOf(gxs.b(values));
            throw new NullPointerException(valuesText.length() != 0 ? "null key in entry: null=".concat(valuesText) : new String("null key in entry: null="));
        } else {
            Collection collection;
            // For an existing key, each value is checked and appended in turn. If a later value
            // fails the check, the values before it stay added.
            if ((collection = this.map.get(key)) != null) {
                Iterator iterator = values.iterator();

                while(iterator.hasNext()) {
                    Object value = iterator.next();
                    Checks2.checkEntryNotNull(key, value);
                    collection.add(value);
                }

                return this;
            } else {
                Iterator iterator;
                // For a new key with empty values, nothing is stored, so no empty collection is
                // ever created. Otherwise the collection is filled first and put into the map only
                // after every value passes, so a failing value leaves the key absent.
                if ((iterator = values.iterator()).hasNext()) {
                    collection = this.createCollection();

                    while(iterator.hasNext()) {
                        Object value = iterator.next();
                        Checks2.checkEntryNotNull(key, value);
                        collection.add(value);
                    }

                    this.map.put(key, collection);
                }

                return this;
            }
        }
    }

    public MultimapBuilder<K, V> putVarargs(K key, V... values) {
        // Arrays.asList wraps the varargs array as a fixed-size list view rather than copying it.
        return this.putAllValues(key, Arrays.asList(values));
    }

    public MultimapBuilder<K, V> putAll(bBo<? extends K, ? extends V> multimap) {
        Iterator iterator = multimap.n().entrySet().iterator();

        while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            this.putAllValues((K) entry.getKey(), (Iterable)entry.getValue());
        }

        return this;
    }

    public MultimapBuilder<K, V> setKeyComparator(Comparator<? super K> comparator) {
        // Replaces any earlier comparator. build treats a null field as "no key sorting", so null
        // is rejected here.
        this.keyComparator = Preconditions5.checkNotNull(comparator);
        return this;
    }

    public MultimapBuilder<K, V> setValueComparator(Comparator<? super V> comparator) {
        this.valueComparator = Preconditions5.checkNotNull(comparator);
        return this;
    }

    public MultimapBuilder<K, V> putAllBuilder(MultimapBuilder<K, V> other) {
        // Each of other's per-key collections goes through putAllValues, so its values are checked
        // again and appended after any values already stored under the same key.
        Iterator iterator = other.map.entrySet().iterator();

        while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            this.putAllValues((K) entry.getKey(), (Iterable)entry.getValue());
        }

        return this;
    }

    public TypedMap<K, V> build() {
        Collection entries = this.map.entrySet();
        Comparator keyComparator;
        // Entries are ordered by key only when a key comparator was set
        if ((keyComparator = this.keyComparator) != null) {
            // The sort works on a copy of the entries, so the map's own iteration order is
            // untouched.
            entries = ElementComparator.from(keyComparator).onKeys().sortedCopy(entries);
        }

        // The value comparator is passed even when it was never set, in which case it is null.
        return TypedMapFactory.fromEntries(entries, this.valueComparator);
    }

    public MultimapBuilder() {
        this.map = aMq.a();
    }
}
