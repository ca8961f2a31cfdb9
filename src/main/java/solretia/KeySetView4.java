package solretia;

import java.util.AbstractSet;

/**
 * Set view whose size and clearing are delegated to a backing map.
 */
public abstract class KeySetView4<E> extends AbstractSet<E> {
    /**
     * size() and clear() act on this map, so clearing the view also empties the map.
     */
    final ObjectMap delegate;
    final EntryPart keyFunction;

    public KeySetView4(ObjectMap delegate, EntryPart keyFunction) {
        super();
        this.delegate = delegate;
        this.keyFunction = keyFunction;
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public void clear() {
        delegate.clear();
    }

}
