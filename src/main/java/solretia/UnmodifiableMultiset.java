/*
 * Read-only multiset view over a delegate, built on ForwardingMultiset. Reads go through the
 * delegate, and elementSet and entrySet wrap the delegate's sets in unmodifiable views, each
 * cached on first use. iterator wraps the delegate's iterator, and every mutator shown throws
 * UnsupportedOperationException, so changes to the delegate still show but none can be made
 * through this view.
 */
package solretia;


import com.google.common.collect.ForwardingMultiset;
import com.google.common.collect.Multiset;
import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

import javax.annotation.CheckForNull;

public class UnmodifiableMultiset<E> extends ForwardingMultiset<E> implements Serializable {
    private static final long serialVersionUID = 0L;
    /**
     * The two view caches are transient, so after deserialization they are null and get rebuilt on
     * demand.
     */
    @CheckForNull
    transient Set<E> uniqueElements;
    @CheckForNull
    transient Set<Multiset.Entry<E>> entrySetCache;
    final Multiset<? extends E> delegate;

    UnmodifiableMultiset(Multiset<? extends E> delegate2) {
        this.delegate = delegate2;
    }

    public Multiset<E> delegate() {
        // The unchecked cast widens the element type, which holds up only because no mutator here
        // can insert an element.
        return (Multiset<E>) this.delegate;
    }

    public Set<E> unmodifiableElementSet() {
        // Wraps the delegate's element set without caching; elementSet is the caching accessor.
        return Collections.unmodifiableSet(this.delegate.elementSet());
    }

    public Set<E> elementSet() {
        // The first call builds and stores the view, and later calls return that same instance.
        Set<E> es = this.uniqueElements;
        if (es != null) {
            return es;
        }
        Set<E> es2 = unmodifiableElementSet();
        this.uniqueElements = es2;
        return es2;
    }

    public Set<Multiset.Entry<E>> entrySet() {
        Set<Multiset.Entry<E>> result = this.entrySetCache;
        if (result != null) {
            return result;
        }
        // The raw cast makes the delegate's entry set fit Multiset.Entry<E>; the wrapper blocks
        // changes to the set.
        Set<Multiset.Entry<E>> set = (Set) Collections.unmodifiableSet(this.delegate.entrySet());
        this.entrySetCache = set;
        return set;
    }

    public Iterator<E> iterator() {
        // The iterator is wrapped by Iterators3.unmodifiableIterator around the delegate's
        // iterator.
        return Iterators3.unmodifiableIterator(this.delegate.iterator());
    }

    public boolean add(@ParametricNullness E e) {
        // Each add, remove, retain, clear and setCount overload here throws
        // UnsupportedOperationException, whatever the arguments.
        throw new UnsupportedOperationException();
    }

    public int add(@ParametricNullness E e, int occurrences) {
        throw new UnsupportedOperationException();
    }

    public boolean addAll(Collection<? extends E> elementsToAdd) {
        throw new UnsupportedOperationException();
    }

    public boolean remove(@CheckForNull Object element) {
        throw new UnsupportedOperationException();
    }

    public int remove(@CheckForNull Object element, int occurrences) {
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

    public int setCount(@ParametricNullness E e, int count) {
        throw new UnsupportedOperationException();
    }

    public boolean setCount(@ParametricNullness E e, int oldCount, int newCount) {
        throw new UnsupportedOperationException();
    }
}
