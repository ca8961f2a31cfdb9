/*
 * Set view backed by an AbstractCollectionView: iteration, membership, size, removal and clearing
 * all act directly on the delegate, and AbstractSet builds its remaining operations on these
 * overrides.
 */
package solretia;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;

public class DelegatingSet<E> extends AbstractSet<E> {
    protected final AbstractCollectionView<E> delegate;

    protected DelegatingSet(AbstractCollectionView<E> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Iterator<E> iterator() {
        return delegate.elementIterator();
    }

    @Override
    public boolean contains(Object o) {
        return delegate.contains(o);
    }

    @Override
    public boolean containsAll(Collection<?> c) {
        return delegate.containsAll(c);
    }

    @Override
    public boolean remove(Object o) {
        int index = delegate.indexOf(o);
        // Looks the element up first, then passes both the element and its index to removeAt; the
        // set reports a change only when removeAt returns non-zero.
        return delegate.removeAt(o, index) != 0;
    }

    @Override
    public int size() {
        return delegate.elementCount();
    }

    @Override
    public void clear() {
        delegate.clear();
    }
}
