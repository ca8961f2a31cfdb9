/*
 * Wraps a Multiset2 so that every query and update runs while holding the mutex inherited from
 * SynchronizedCollection2. elementSet and entrySet return views wrapped in SynchronizedSet, and
 * both views are given the same mutex as their lock.
 */
package solretia;

import java.util.Set;

public class SynchronizedMultiset<E>
extends SynchronizedCollection2<E>
implements Multiset2<E> {
    private static final long serialVersionUID = 20150629L;
    /**
     * Uses the one-argument constructor, which leaves the choice of lock to
     * SynchronizedCollection2.
     */
    public static <E> SynchronizedMultiset<E> wrap(Multiset2<E> multiset) {
        return new SynchronizedMultiset<E>(multiset);
    }

    protected SynchronizedMultiset(Multiset2<E> multiset) {
        super(multiset);
    }

    /**
     * Lets a caller supply an existing lock, so this multiset and other wrappers on that lock
     * serialize together.
     */
    protected SynchronizedMultiset(Multiset2<E> multiset, Object lock) {
        super(multiset, lock);
    }

    @Override
    protected Multiset2<E> getDelegate() {
        return (Multiset2)super.getDelegate();
    }

    @Override
    public boolean equals(Object object) {
        // The identity check runs without locking; every other comparison is delegated while the
        // mutex is held.
        if (object == this) {
            return true;
        }
        Object object2 = this.mutex;
        synchronized (object2) {
            return this.getDelegate().equals(object);
        }
    }

    @Override
    public int hashCode() {
        Object object = this.mutex;
        synchronized (object) {
            return this.getDelegate().hashCode();
        }
    }

    @Override
    public int add(E e, int n) {
        Object object = this.mutex;
        synchronized (object) {
            return this.getDelegate().add(e, n);
        }
    }

    @Override
    public int remove(Object object, int n) {
        Object object2 = this.mutex;
        synchronized (object2) {
            return this.getDelegate().remove(object, n);
        }
    }

    @Override
    public int count(Object object) {
        Object object2 = this.mutex;
        synchronized (object2) {
            return this.getDelegate().count(object);
        }
    }

    @Override
    public int setCount(E e, int n) {
        Object object = this.mutex;
        synchronized (object) {
            return this.getDelegate().setCount(e, n);
        }
    }

    @Override
    public Set<E> elementSet() {
        Object object = this.mutex;
        synchronized (object) {
            Set<E> set = this.getDelegate().elementSet();
            // The view is created under the lock and receives this.mutex, so it locks the same
            // monitor as the multiset rather than a new one.
            return new SynchronizedSet<E>(set, this.mutex);
        }
    }

    @Override
    public Set<CountedItem<E>> entrySet() {
        Object object = this.mutex;
        synchronized (object) {
            Set<CountedItem<E>> set = this.getDelegate().entrySet();
            return new SynchronizedSet<CountedItem<E>>(set, this.mutex);
        }
    }
}
