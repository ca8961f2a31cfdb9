/*
 * Presents the values a ValueMap2 holds under one key as a live list view, reading its size and
 * iterating from the owner's bucket on each call.
 */
package solretia;

import java.util.AbstractSequentialList;
import java.util.ListIterator;

public class KeyedValueList<K, V> extends AbstractSequentialList<V> {

    KeyedValueList(ValueMap2<K,V> multiMap, Object key) {
        this.owner = multiMap;
        this.key = key;
    }

    @Override
    public int size() {
        // A key with no bucket reports size 0 instead of failing.
        ValueBucket bucket = this.owner.keyToBucket.get(this.key);
        return bucket == null ? 0 : bucket.count;
    }

    @Override
    public ListIterator<V> listIterator(int index) {
        return new KeyedListIterator(this.owner, this.key, index);
    }

    final Object key;
    final ValueMap2<K,V> owner;
}
