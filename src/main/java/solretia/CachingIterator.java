package solretia;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps every element read from the wrapped iterator, so that after {@link #reset()} the same
 * elements are returned again from the first one (commons-collections' ListIteratorWrapper, as
 * ReusableIterable uses it for a source that cannot reset itself).
 */
class CachingIterator<E> implements Cursor2<E> {
    private final Iterator<? extends E> iterator;
    private final List<E> list = new ArrayList<>();
    private int currentIndex;
    private int wrappedIteratorIndex;
    private boolean removeState;

    CachingIterator(Iterator<? extends E> iterator) {
        this.iterator = iterator;
    }

    @Override
    public boolean hasNext() {
        if (currentIndex == wrappedIteratorIndex) {
            return iterator.hasNext();
        }
        return true;
    }

    @Override
    public E next() {
        if (currentIndex < wrappedIteratorIndex) {
            ++currentIndex;
            return list.get(currentIndex - 1);
        }
        E element = iterator.next();
        list.add(element);
        ++currentIndex;
        ++wrappedIteratorIndex;
        removeState = true;
        return element;
    }

    /** Removes the last element read from the wrapped iterator; not allowed after a replay. */
    @Override
    public void remove() {
        int removeIndex = currentIndex;
        if (currentIndex == wrappedIteratorIndex) {
            --removeIndex;
        }
        if (!removeState || wrappedIteratorIndex - currentIndex > 1) {
            throw new IllegalStateException();
        }
        iterator.remove();
        list.remove(removeIndex);
        currentIndex = removeIndex;
        wrappedIteratorIndex--;
        removeState = false;
    }

    @Override
    public void reset() {
        currentIndex = 0;
    }
}
