/*
 * Walks a multimap's key-to-collection entries and yields the keys. remove() drops the current
 * key's entry and lowers the owner's stored total by that key's value count.
 */
package solretia;


import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public class MultimapKeyIterator implements Iterator {

    final MultimapImpl owner;
    final Iterator delegate;
    /**
     * Entry from the last next(); remove() sets it back to null, so a second remove() fails the
     * state check.
     */
    @CheckForNull
    Map.Entry currentEntry;

    MultimapKeyIterator(MultimapImpl owner, Iterator delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    @ParametricNullness
    public Object next() {
        this.currentEntry = (Map.Entry) this.delegate.next();
        return this.currentEntry.getKey();
    }

    @Override
    public void remove() {
        Preconditions5.checkState(this.currentEntry != null, "no calls to next() since the last call to remove()");
        // The collection is read before the entry is removed, so its size is still known; for
        // example, a key with 3 values lowers store.size by 3, and then the collection is cleared.
        Collection values = (Collection) this.currentEntry.getValue();
        this.delegate.remove();
        this.owner.store.size -= values.size();
        values.clear();
        this.currentEntry = null;
    }
}
