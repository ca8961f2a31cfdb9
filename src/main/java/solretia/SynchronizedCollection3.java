/*
 * Wraps a Collection so that every method except iterator runs inside a synchronized block on the
 * lock held by SyncWrapper, letting threads share the collection one call at a time. The
 * constructor passes the delegate and the optional mutex to SyncWrapper. getValue narrows the
 * stored delegate back to Collection<E> for each call.
 */
package solretia;

import java.util.Collection;
import java.util.Iterator;

import javax.annotation.CheckForNull;

public class SynchronizedCollection3<E> extends SyncWrapper implements Collection<E> {

    private static final long serialVersionUID = 0L;

    SynchronizedCollection3(Collection<E> delegate, @CheckForNull Object mutex) {
        super(delegate, mutex);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Collection<E> getValue() {
        // Unchecked cast that matches the Collection<E> given to this class's constructor.
        return (Collection<E>) super.getValue();
    }

    @Override
    public boolean add(E e) {
        synchronized (lock) {
            return getValue().add(e);
        }
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        synchronized (lock) {
            return getValue().addAll(c);
        }
    }

    @Override
    public void clear() {
        synchronized (lock) {
            getValue().clear();
        }
    }

    @Override
    public boolean contains(@CheckForNull Object o) {
        synchronized (lock) {
            return getValue().contains(o);
        }
    }

    @Override
    public boolean containsAll(Collection<?> c) {
        synchronized (lock) {
            return getValue().containsAll(c);
        }
    }

    @Override
    public boolean isEmpty() {
        synchronized (lock) {
            return getValue().isEmpty();
        }
    }

    /**
     * Callers who iterate must synchronize on the same lock for the whole loop themselves.
     * Otherwise other threads may change the collection through the methods here while it is being
     * walked.
     */
    @Override
    public Iterator<E> iterator() {
        // Returned without taking the lock.
        return getValue().iterator();
    }

    @Override
    public boolean remove(@CheckForNull Object o) {
        synchronized (lock) {
            return getValue().remove(o);
        }
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        synchronized (lock) {
            return getValue().removeAll(c);
        }
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        synchronized (lock) {
            return getValue().retainAll(c);
        }
    }

    @Override
    public int size() {
        synchronized (lock) {
            return getValue().size();
        }
    }

    @Override
    public Object[] toArray() {
        synchronized (lock) {
            return getValue().toArray();
        }
    }

    @Override
    public <T> T[] toArray(T[] a) {
        synchronized (lock) {
            return getValue().toArray(a);
        }
    }
}
