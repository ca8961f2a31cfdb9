package solretia;

import java.util.Map;

public class EntryIterator8 extends LinkedIterator2 {
    final EntrySet2 source;

    /**
     * Iterates over the map that backs the given entry set.
     */
    EntryIterator8(EntrySet2 source) {
        super(source.map);
        this.source = source;
    }

    @Override
    public Map.Entry next() {
        return nextNode();
    }
}
