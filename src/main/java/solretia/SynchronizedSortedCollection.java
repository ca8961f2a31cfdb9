/*
 * Wraps a SortedCollection so that first, last and comparator each run inside a synchronized block
 * on the inherited lock field, adding these calls to SynchronizedCollection's behavior. wrap and
 * the protected constructor pass only the collection to the superclass. The public constructor
 * passes a Multiset4 and an explicit lock object.
 */
package solretia;

import java.util.Comparator;

public class SynchronizedSortedCollection<E> extends SynchronizedCollection<E> implements SortedCollection<E> {

    private static final long serialVersionUID = 722374056718497858L;

    public static <E> SynchronizedSortedCollection<E> wrap(SortedCollection<E> collection) {
        return new SynchronizedSortedCollection<E>(collection);
    }

    protected SynchronizedSortedCollection(SortedCollection<E> collection) {
        super(collection);
    }

    public SynchronizedSortedCollection(Multiset4<E> multiset, Object lock2) {
        super(multiset, lock2);
    }

    protected SortedCollection<E> delegate() {
        // Casts whatever the superclass holds as the decorated collection back to a
        // SortedCollection.
        return (SortedCollection<E>) decorated();
    }

    @Override
    public E first() {
        synchronized (lock) {
            return delegate().first();
        }
    }

    @Override
    public E last() {
        synchronized (lock) {
            return delegate().last();
        }
    }

    @Override
    public Comparator<? super E> comparator() {
        synchronized (lock) {
            // The comparator is returned as the delegate gives it; the lock covers only the call
            // that fetches it.
            return delegate().comparator();
        }
    }

}
