/*
 * Walks a ReferenceMap through HashIterator and returns only the key of each node that nextNode()
 * yields.
 */
package solretia;

import java.util.Iterator;

public class KeyIterator2<K> extends HashIterator<K, Object> implements Iterator<K> {
    public KeyIterator2(ReferenceMap<K, ?> parent) {
        super((ReferenceMap<K, Object>) parent);
    }

    @Override
    public K next() {
        return nextNode().getKey();
    }
}
