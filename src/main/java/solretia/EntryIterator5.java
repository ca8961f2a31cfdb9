package solretia;

import java.util.Iterator;
import java.util.Map;

/**
 * An iterator over the entries of an {@link EntryViews}, wrapping each entry.
 */
public class EntryIterator5 extends DelegatingIterator {

    /** The parent map */
    final EntryViews map;

    /**
     * Create an iterator over the map using the given iterator.
     * @param parent  the parent map
     * @param mapIterator  the map iterator
     */

    protected EntryIterator5(EntryViews parent, Iterator mapIterator) {
        super(mapIterator);
        this.map = parent;
    }

    /**
     * Gets the next entry wrapped as an {@link UnmodifiableEntry}.
     * 
     * @return the wrapped entry
     */
    @Override
    public Map.Entry next() {
        // Every entry is wrapped in an UnmodifiableEntry tied to the parent map. Exhaustion
        // behaviour comes from the wrapped iterator's next.
        return new UnmodifiableEntry(map, (Map.Entry) getSource()
                .next());
    }

    /**
     * Removal is not supported.
     * 
     * @throws UnsupportedOperationException if called
     */
    @Override
    public void remove() {
        // Always throws, so the underlying map can never be changed through this iterator.
        throw new UnsupportedOperationException();
    }

}
