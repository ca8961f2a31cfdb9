/*
 * Reads the entries of an IndexedEntryMap by position through entryAt, passing the given offset on
 * to AbstractIndexedList.
 */
package solretia;

import java.util.Map;

public class ArrayMapEntryIterator extends AbstractIndexedList {
    final IndexedEntryMap map;

    ArrayMapEntryIterator(IndexedEntryMap map, int offset) {
        super(offset);
        this.map = map;
    }

    @Override
    protected Map.Entry elementAt(int index) {
        return map.entryAt(index);
    }
}
