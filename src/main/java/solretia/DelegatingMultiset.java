/*
 * Forwards the multiset operations shown here to a wrapped Multiset4, so a subclass overrides only
 * the calls it wants to change. Equality and hashing also come from the delegate.
 */
package solretia;

import java.util.Set;

/**
 * Delegates to a multiset. Extend this class to decorate a multiset.
 */
public abstract class DelegatingMultiset<E> extends ForwardingCollection<E> implements Multiset4<E> {
    public DelegatingMultiset() {}

    public DelegatingMultiset(Multiset4<E> delegate) {
        super(delegate);
    }

    @Override
    public Multiset4<E> delegate() {
        return (Multiset4<E>) super.delegate();
    }

    @Override
    public boolean equals(Object object) {
        // Identity is checked first; otherwise the delegate decides, so a wrapper equals any
        // object that its delegate equals.
        return object == this || delegate().equals(object);
    }

    @Override
    public int hashCode() {
        // Uses the delegate's hash so that it stays consistent with equals, which also defers to
        // the delegate.
        return delegate().hashCode();
    }

    @Override
    public int getCount(Object element) {
        return delegate().getCount(element);
    }

    @Override
    public boolean add(E element, int occurrences) {
        return delegate().add(element, occurrences);
    }

    @Override
    public boolean remove(Object element, int occurrences) {
        return delegate().remove(element, occurrences);
    }

    @Override
    public Set<E> uniqueSet() {
        return delegate().uniqueSet();
    }

    private static final long serialVersionUID = -3768146017343785417L;
}
