/*
 * Read-only view listing the values of a source list of map entries, looked up again on each
 * access.
 */
package solretia;

import java.util.Map;

public class EntryValueList extends ReadOnlyList {

    final ReadOnlyList source;

    EntryValueList(ValuesCollection collection, ReadOnlyList source) {

        this.source = source;

    }

    @Override
    public Object get(int index) {
        // Every source element must be a Map.Entry, or this cast throws ClassCastException.
        return ((Map.Entry) source.get(index)).getValue();
    }

    @Override
    public int size() {
        return source.size();
    }

    @Override
    public boolean isView() {
        return true;
    }

}
