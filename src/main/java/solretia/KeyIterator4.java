/*
 * Iterates map keys by reusing NodeIterator's traversal and returning the key of each node.
 */
package solretia;

import java.util.Iterator;

public class KeyIterator4<K> extends NodeIterator<K, Object> implements Iterator<K> {

    @SuppressWarnings("unchecked")
    public KeyIterator4(MapNode<K, ?> node) {
        super((MapNode<K, Object>) node);
    }

    @Override
    public K next() {
        return nextNode().getKey();
    }
}
