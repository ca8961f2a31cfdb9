/*
 * Provides a Deque that passes each deque-specific call straight to the deque returned by
 * delegate(), on top of the queue forwarding inherited from ForwardingQueue. Subclasses supply
 * delegate(). Each method here makes one call on it and returns the result unchanged, so null
 * handling, capacity limits and exceptions all come from the underlying deque.
 */
package solretia;

import com.google.common.collect.ForwardingQueue;


import java.util.Deque;
import java.util.Iterator;

import javax.annotation.CheckForNull;

@ElementTypesAreNonnullByDefault
public abstract class ForwardingDeque<E> extends ForwardingQueue<E> implements Deque<E> {
    /**
     * Narrows the return type so the methods below can call Deque operations. Each method calls it
     * afresh, so a change in what it returns redirects all later calls.
     */
    @Override
    public abstract Deque<E> delegate();

    @Override
    public void addFirst(@ParametricNullness E e) {
        delegate().addFirst(e);
    }

    @Override
    public void addLast(@ParametricNullness E e) {
        delegate().addLast(e);
    }

    @Override
    public Iterator<E> descendingIterator() {
        return delegate().descendingIterator();
    }

    @Override
    @ParametricNullness
    public E getFirst() {
        return delegate().getFirst();
    }

    @Override
    @ParametricNullness
    public E getLast() {
        return delegate().getLast();
    }

    @Override
    public boolean offerFirst(@ParametricNullness E e) {
        return delegate().offerFirst(e);
    }

    @Override
    public boolean offerLast(@ParametricNullness E e) {
        return delegate().offerLast(e);
    }

    /**
     * peekFirst, peekLast, pollFirst and pollLast are marked CheckForNull because a Deque returns
     * null from them when empty, whereas getFirst, removeFirst and pop throw instead.
     */
    @CheckForNull
    @Override
    public E peekFirst() {
        return delegate().peekFirst();
    }

    @CheckForNull
    @Override
    public E peekLast() {
        return delegate().peekLast();
    }

    @CheckForNull
    @Override
    public E pollFirst() {
        return delegate().pollFirst();
    }

    @CheckForNull
    @Override
    public E pollLast() {
        return delegate().pollLast();
    }

    @ParametricNullness
    @Override
    public E pop() {
        return delegate().pop();
    }

    @Override
    public void push(@ParametricNullness E e) {
        delegate().push(e);
    }

    @ParametricNullness
    @Override
    public E removeFirst() {
        return delegate().removeFirst();
    }

    @ParametricNullness
    @Override
    public E removeLast() {
        return delegate().removeLast();
    }

    @Override
    public boolean removeFirstOccurrence(@CheckForNull Object o) {
        return delegate().removeFirstOccurrence(o);
    }

    @Override
    public boolean removeLastOccurrence(@CheckForNull Object o) {
        return delegate().removeLastOccurrence(o);
    }

}
