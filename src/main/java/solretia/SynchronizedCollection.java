package solretia;

import java.util.Collection;
import java.util.Set;

import javax.annotation.CheckForNull;

/**
 * A {@link Multiset4} whose calls each run while holding one lock (commons-collections'
 * SynchronizedBag), over the synchronized collection base; the lock is the wrapper itself when
 * none is given. The set of distinct elements is handed out synchronized on the same lock.
 */
public class SynchronizedCollection<E> extends SynchronizedCollection3<E> implements Multiset4<E> {
    protected SynchronizedCollection(Multiset4<E> bag) {
        super(bag, null);
    }

    protected SynchronizedCollection(Multiset4<E> bag, @CheckForNull Object lock) {
        super(bag, lock);
    }

    protected Collection<E> decorated() {
        return getValue();
    }

    private Multiset4<E> bag() {
        return (Multiset4<E>) getValue();
    }

    @Override
    public int getCount(Object element) {
        synchronized (lock) {
            return bag().getCount(element);
        }
    }

    @Override
    public boolean add(E element, int copies) {
        synchronized (lock) {
            return bag().add(element, copies);
        }
    }

    @Override
    public boolean remove(Object element, int copies) {
        synchronized (lock) {
            return bag().remove(element, copies);
        }
    }

    @Override
    public Set<E> uniqueSet() {
        synchronized (lock) {
            return new SynchronizedSet<>(bag().uniqueSet(), lock);
        }
    }
}
