/*
 * Presents a ValueMap2 as a sequential list. listIterator builds a MapNodeIterator at the index
 * and wraps it, passed twice, in a ValueListIterator. size reads the map's size field on every
 * call.
 */
package solretia;

import java.util.AbstractSequentialList;
import java.util.ListIterator;

public class SequentialListView extends AbstractSequentialList {
    final ValueMap2 backingList;

    SequentialListView(ValueMap2 valueMap) {
        this.backingList = valueMap;
    }

    @Override
    public ListIterator listIterator(int i) {
        MapNodeIterator iterator = new MapNodeIterator(this.backingList, i);
        return new ValueListIterator(this, iterator, iterator);
    }

    @Override
    public int size() {
        return this.backingList.size;
    }
}
