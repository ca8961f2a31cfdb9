/*
 * Returns the key of each entry that the inherited takeNext traversal produces.
 */
package solretia;

public final class EntryKeyIterator extends HashIterator2 {
    public EntryKeyIterator(SegmentedConcurrentMap map) {
        super(map);
    }

    @Override
    public Object next() {
        return takeNext().getKey();
    }
}
