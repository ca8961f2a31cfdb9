package solretia;

import java.util.Collections;
import java.util.Iterator;

/**
 * Read view of an entry range in the backing map; size and iteration both defer to that range.
 */
public final class ResultSetView extends AbstractSetView2 {
    private TreeNode2 node;
    private final EntryRange mapEntrySet;
    private int expectedModCount = 0;
    final BackingSortedMap outerMap;

    public ResultSetView(BackingSortedMap map, EntryRange entrySet) {
    	super(map, entrySet);
        outerMap = map;
        mapEntrySet = entrySet;
    }

    @Override
    public int size() {
        // Computed by the range on each call, not by walking the iterator.
        return mapEntrySet.computeSize();
    }

    @Override
    public Iterator iterator() {
        // Look the starting node up again whenever the backing map has changed
        if (outerMap.modCount != expectedModCount) {
            // The start node is cached and reused until the map's modCount moves.
            node = outerMap.findNode(mapEntrySet.endpoint, mapEntrySet.lowerBound, mapEntrySet.upperBound);
            expectedModCount = outerMap.modCount;
        }
        if (node == null)
            return Collections.emptySet().iterator();
        // An upper bound below the start key yields an empty-range iterator, not a node walk.
        if (mapEntrySet.upperBound < node.key)
            return new EmptyRangeIterator(this, node);
        return new NodeEntryIterator(this, node, mapEntrySet.endpoint, mapEntrySet.lowerBound, mapEntrySet.upperBound);
    }
}
