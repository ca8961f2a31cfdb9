/*
 * Walks MapEntry links in reverse. Moving forward follows each node's previous link, and moving
 * backward follows its next link.
 */
package solretia;

public class LinkedNodeAccessor<K, V> extends NodeIterator<K, V> {
    public LinkedNodeAccessor(MapEntry<K, V> start, MapEntry<K, V> end) {
        super(start, end);
    }

    @Override
    public MapEntry<K, V> successor(MapEntry<K, V> node) {
        return node.previous;
    }

    @Override
    public MapEntry<K, V> predecessor(MapEntry<K, V> node) {
        return node.next;
    }
}
