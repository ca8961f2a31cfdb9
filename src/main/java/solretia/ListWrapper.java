package solretia;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.List;

/**
 * A read-only view of a list: reads go to the wrapped list, and the mutators keep AbstractList's
 * behaviour of throwing UnsupportedOperationException.
 */
public class ListWrapper<E> extends AbstractList<E> implements Serializable {
    final List<E> delegate;

    public ListWrapper(List<E> delegate) {
        if (delegate == null) {
            throw new NullPointerException();
        }
        this.delegate = delegate;
    }

    @Override
    public E get(int index) {
        return delegate.get(index);
    }

    @Override
    public int size() {
        return delegate.size();
    }
}
