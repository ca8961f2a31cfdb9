/*
 * A Set view of BackingMap's entries whose iterator is wrapped in a ListenerMap that is built with
 * this view.
 */
package solretia;

import java.util.Iterator;
import java.util.Set;

public class WrappedCollection extends DelegatingSet4 {
    final BackingMap map;

    WrappedCollection(BackingMap map) {
        this.map = map;
    }

    @Override
    public Set delegate() {
        return this.map.entries;
    }

    @Override
    public Iterator iterator() {
        return new ListenerMap(this, this.map.entries.iterator());
    }
}
