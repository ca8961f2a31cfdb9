/*
 * Bounded cache of BlockingValueHolder values; createEntry stores a newly created holder through
 * put and returns the entry that put yields.
 */
package solretia;

import java.util.Map;

public class EntryCache<T>
extends BoundedCache2<BlockingValueHolder<T>> {
    public EntryCache(int n) {
        super(n);
    }

    public Map.Entry<Integer, BlockingValueHolder<T>> createEntry() {
        return this.put(new BlockingValueHolder<T>());
    }
}
