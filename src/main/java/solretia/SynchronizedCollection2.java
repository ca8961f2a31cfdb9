package solretia;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

/**
 * A collection wrapper whose every call runs while holding mutex (this wrapper unless another
 * object is given). iterator() is not locked: callers walking it hold the mutex themselves.
 */
public class SynchronizedCollection2<E> implements Collection<E>, Serializable {

    private static final long serialVersionUID = 1L;

    private final Collection<E> delegate;

    protected final Object mutex;

    protected SynchronizedCollection2(Collection<E> delegate) {
        this.delegate = delegate;
        this.mutex = this;
    }

    protected SynchronizedCollection2(Collection<E> delegate, Object mutex) {
        this.delegate = delegate;
        this.mutex = mutex;
    }

    protected Collection<E> getDelegate() {
        return delegate;
    }

    @Override
    public boolean add(E e) {
        synchronized (mutex) {
            return getDelegate().add(e);
        }
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        synchronized (mutex) {
            return getDelegate().addAll(c);
        }
    }

    @Override
    public void clear() {
        synchronized (mutex) {
            getDelegate().clear();
        }
    }

    @Override
    public boolean contains(Object o) {
        synchronized (mutex) {
            return getDelegate().contains(o);
        }
    }

    @Override
    public boolean containsAll(Collection<?> c) {
        synchronized (mutex) {
            return getDelegate().containsAll(c);
        }
    }

    @Override
    public boolean isEmpty() {
        synchronized (mutex) {
            return getDelegate().isEmpty();
        }
    }

    @Override
    public Iterator<E> iterator() {
        return getDelegate().iterator();
    }

    @Override
    public boolean remove(Object o) {
        synchronized (mutex) {
            return getDelegate().remove(o);
        }
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        synchronized (mutex) {
            return getDelegate().removeAll(c);
        }
    }

    @Override
    public boolean retainAll(Collection<?> c) {
        synchronized (mutex) {
            return getDelegate().retainAll(c);
        }
    }

    @Override
    public int size() {
        synchronized (mutex) {
            return getDelegate().size();
        }
    }

    @Override
    public Object[] toArray() {
        synchronized (mutex) {
            return getDelegate().toArray();
        }
    }

    @Override
    public <T> T[] toArray(T[] a) {
        synchronized (mutex) {
            return getDelegate().toArray(a);
        }
    }

    @Override
    public boolean equals(Object o) {
        synchronized (mutex) {
            return o == this || getDelegate().equals(o);
        }
    }

    @Override
    public int hashCode() {
        synchronized (mutex) {
            return getDelegate().hashCode();
        }
    }

    @Override
    public String toString() {
        synchronized (mutex) {
            return getDelegate().toString();
        }
    }
}
