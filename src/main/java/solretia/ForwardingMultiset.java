/*
 * Multiset2 whose every operation forwards to a delegate held by ForwardingCollection. equals and
 * hashCode also defer to the delegate, so instances compare like the wrapped multiset.
 */
package solretia;

import java.util.Set;

public abstract class ForwardingMultiset<E> extends ForwardingCollection<E>
        implements Multiset2<E> {
    private static final long serialVersionUID = 20150610L;

    /**
     * Leaves delegate setup to the ForwardingCollection no-arg constructor.
     */
    public ForwardingMultiset() {
    }

    public ForwardingMultiset(Multiset2<E> delegate) {
        super(delegate);
    }

    @Override
    public Multiset2<E> delegate() {
        // Unchecked cast of the inherited delegate. It relies on the delegate being a Multiset2,
        // which the other constructor guarantees.
        return (Multiset2<E>) super.delegate();
    }

    @Override
    public boolean equals(final Object o) {
        // Identity short-circuits before the delegate is consulted.
        return o == this || delegate().equals(o);
    }

    @Override
    public int hashCode() {
        return delegate().hashCode();
    }

    @Override
    public int count(Object element) {
        return delegate().count(element);
    }


    @Override
    public int add(E element, int occurrences) {
        // Return values come straight from the delegate. This wrapper adds no rules for occurrence
        // counts.
        return delegate().add(element, occurrences);
    }

    @Override
    public int remove(Object element, int occurrences) {
        return delegate().remove(element, occurrences);
    }


    @Override
    public int setCount(E element, int count) {
        return delegate().setCount(element, count);
    }


    @Override
    public Set<E> elementSet() {
        return delegate().elementSet();
    }

    @Override
    public Set<CountedItem<E>> entrySet() {
        return delegate().entrySet();
    }
}
