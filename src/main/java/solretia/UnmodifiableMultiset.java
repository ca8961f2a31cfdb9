package solretia;


import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

import javax.annotation.CheckForNull;

/**
 * A read-only view over delegate. Every mutating method throws UnsupportedOperationException, and
 * reads pass through to the delegate.
 */
public class UnmodifiableMultiset<E> extends zD<E> implements Serializable {
    private static final long VERSION_ID = 0L;
    /**
     * The caches are transient and start as null, so after deserialization they are rebuilt on
     * first use.
     */
    @CheckForNull
    transient Set<E> uniqueElements;
    @CheckForNull
    transient Set<iNn<E>> entrySetCache;
    final hOP<? extends E> delegate;

    UnmodifiableMultiset(hOP<? extends E> delegate2) {
        this.delegate = delegate2;
    }

    public hOP<E> p() {
        // The cast is unchecked. It holds because nothing in this class inserts elements.
        return (hOP<E>) this.delegate;
    }

    public Set<E> unmodifiableElementSet() {
        return Collections.unmodifiableSet(this.delegate.z());
    }

    /**
     * The first view built is cached. Two threads racing here may each build one, and both views
     * wrap the same delegate set.
     */
    public Set<E> z() {
        Set<E> es = this.uniqueElements;
        if (es != null) {
            return es;
        }
        Set<E> es2 = unmodifiableElementSet();
        this.uniqueElements = es2;
        return es2;
    }

    public Set<iNn<E>> A() {
        Set<iNn<E>> result = this.entrySetCache;
        if (result != null) {
            return result;
        }
        // A raw cast is needed because the delegate's entries are typed with ? extends E.
        Set<iNn<E>> set = (Set) Collections.unmodifiableSet(this.delegate.A());
        this.entrySetCache = set;
        return set;
    }

    public Iterator<E> iterator() {
        return bvv.i(this.delegate.iterator());
    }

    public boolean add(@ParametricNullness E e) {
        throw new UnsupportedOperationException();
    }

    public int d(@ParametricNullness E e, int occurrences) {
        throw new UnsupportedOperationException();
    }

    public boolean addAll(Collection<? extends E> elementsToAdd) {
        throw new UnsupportedOperationException();
    }

    public boolean remove(@CheckForNull Object element) {
        throw new UnsupportedOperationException();
    }

    public int b(@CheckForNull Object element, int occurrences) {
        throw new UnsupportedOperationException();
    }

    public boolean removeAll(Collection<?> elementsToRemove) {
        throw new UnsupportedOperationException();
    }

    public boolean retainAll(Collection<?> elementsToRetain) {
        throw new UnsupportedOperationException();
    }

    public void clear() {
        throw new UnsupportedOperationException();
    }

    public int c(@ParametricNullness E e, int count) {
        throw new UnsupportedOperationException();
    }

    public boolean a(@ParametricNullness E e, int oldCount, int newCount) {
        throw new UnsupportedOperationException();
    }
}
