/*
 * Wraps an iterator over map entries and yields only each entry's key, delegating hasNext and
 * advancing to the wrapped iterator; the owner map argument is not stored.
 */
package solretia;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.UnmodifiableIterator;
import java.util.Map;

public class KeyIterator3 extends UnmodifiableIterator {
    final UnmodifiableIterator entries;

    KeyIterator3(ImmutableMap owner, UnmodifiableIterator entryIterator) {
        this.entries = entryIterator;
    }

    @Override
    public boolean hasNext() {
        return this.entries.hasNext();
    }

    @Override
    public Object next() {
        return ((Map.Entry) this.entries.next()).getKey();
    }
}
