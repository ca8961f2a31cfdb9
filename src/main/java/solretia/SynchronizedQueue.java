/*
 * Wraps a Queue so that every Queue operation runs while holding the mutex kept by
 * SynchronizedCollection2. The wrapped queue is always read back through getDelegate.
 */
package solretia;

import java.util.Queue;

/**
 * Synchronized (thread-safe) Queue
 *
 */
public class SynchronizedQueue<E> extends SynchronizedCollection2<E> implements Queue<E> {

    private static final long serialVersionUID = 1L;

    /**
     * Factory method.
     * 
     * @param <E>
     *            generic type of values in the collection
     * @param queue
     *            the Queue object to decorate
     * @return a new synchronized queue
     */
    public static <E> SynchronizedQueue<E> wrap(Queue<E> queue) {
        return new SynchronizedQueue<E>(queue);
    }

    protected SynchronizedQueue(Queue<E> queue) {
        super(queue);
    }

    /**
     * Passing an external mutex lets this queue share its lock with other wrappers built on the
     * same object.
     */
    protected SynchronizedQueue(Queue<E> queue, Object mutex) {
        super(queue, mutex);
    }

    @Override
    protected Queue<E> getDelegate() {
        // The cast holds because every constructor here passes a Queue to the superclass.
        return (Queue<E>) super.getDelegate();
    }

    @Override
    public E element() {
        synchronized (mutex) {
            return getDelegate().element();
        }
    }

    @Override
    public boolean equals(Object object) {
        // The identity check runs without the lock, so comparing the queue with itself never
        // synchronizes.
        if (object == this) {
            return true;
        }
        synchronized (mutex) {
            // Equality and hash code both come from the wrapped queue, read under the same mutex.
            return getDelegate().equals(object);
        }
    }

    @Override
    public int hashCode() {
        synchronized (mutex) {
            return getDelegate().hashCode();
        }
    }

    @Override
    public boolean offer(E o) {
        synchronized (mutex) {
            return getDelegate().offer(o);
        }
    }

    @Override
    public E peek() {
        synchronized (mutex) {
            return getDelegate().peek();
        }
    }

    @Override
    public E poll() {
        synchronized (mutex) {
            return getDelegate().poll();
        }
    }

    @Override
    public E remove() {
        synchronized (mutex) {
            return getDelegate().remove();
        }
    }
}
