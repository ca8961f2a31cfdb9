/*
 * Iterator over cache entries whose next simply returns the entry produced by the inherited
 * nextEntry.
 */
package solretia;

import java.util.Map;

public final class EntryIterator7 extends EntryIterator4 {
    public EntryIterator7(final CacheEntries entries) {
        super(entries);
    }
    
    @Override
    public Map.Entry next() {
        return nextEntry();
    }
}
