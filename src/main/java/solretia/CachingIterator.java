package solretia;

import java.util.Iterator;
import org.apache.commons.collections4.iterators.ListIteratorWrapper;

/**
 * Keeps every element read from the wrapped iterator, so that after {@link #reset()} the same
 * elements are returned again from the first one (commons-collections' ListIteratorWrapper, as
 * ReusableIterable uses it for a source that cannot reset itself).
 */
class CachingIterator<E> extends ListIteratorWrapper<E> implements Cursor2<E> {

    CachingIterator(Iterator<? extends E> iterator) {
        super(iterator);
    }
}
