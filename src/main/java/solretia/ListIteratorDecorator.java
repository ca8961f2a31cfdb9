package solretia;

import java.util.ListIterator;

/**
 * A list iterator that passes every call to the iterator it wraps; subclasses override the calls
 * they change (UniqueListIterator keeps a set in step with next, previous, remove and add).
 */
public abstract class ListIteratorDecorator<E> implements ListIterator<E> {

    private final ListIterator<E> iterator;

    protected ListIteratorDecorator(ListIterator<E> iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public E next() {
        return iterator.next();
    }

    @Override
    public boolean hasPrevious() {
        return iterator.hasPrevious();
    }

    @Override
    public E previous() {
        return iterator.previous();
    }

    @Override
    public int nextIndex() {
        return iterator.nextIndex();
    }

    @Override
    public int previousIndex() {
        return iterator.previousIndex();
    }

    @Override
    public void remove() {
        iterator.remove();
    }

    @Override
    public void set(E e) {
        iterator.set(e);
    }

    @Override
    public void add(E e) {
        iterator.add(e);
    }
}
