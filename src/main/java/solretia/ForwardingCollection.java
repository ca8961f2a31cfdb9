package solretia;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;

/**
 * A collection that forwards every call to the collection it wraps; subclasses override the
 * calls they change.
 */
public abstract class ForwardingCollection<E> implements Collection<E>, Serializable {
    private static final long serialVersionUID = 0L;
    private final Collection<E> collection;

    /** The wrapped collection must not be null. */
    protected ForwardingCollection(Collection<E> collection) {
        this.collection = Objects.requireNonNull(collection, "collection");
    }

    /** For deserializing subclasses only: the wrapped collection is restored from the stream. */
    protected ForwardingCollection() {
        this.collection = null;
    }

    /** The wrapped collection. */
    public Collection<E> delegate() {
        return collection;
    }

    /** The wrapped collection, as subclasses reach it. */
    protected Collection<E> decorated() {
        return collection;
    }

    @Override
    public Iterator<E> iterator() {
        return delegate().iterator();
    }

    @Override
    public int size() {
        return delegate().size();
    }

    @Override
    public boolean isEmpty() {
        return delegate().isEmpty();
    }

    @Override
    public boolean contains(Object object) {
        return delegate().contains(object);
    }

    @Override
    public Object[] toArray() {
        return delegate().toArray();
    }

    @Override
    public <T> T[] toArray(T[] array) {
        return delegate().toArray(array);
    }

    @Override
    public boolean add(E element) {
        return delegate().add(element);
    }

    @Override
    public boolean remove(Object object) {
        return delegate().remove(object);
    }

    @Override
    public boolean containsAll(Collection<?> elements) {
        return delegate().containsAll(elements);
    }

    @Override
    public boolean addAll(Collection<? extends E> elements) {
        return delegate().addAll(elements);
    }

    @Override
    public boolean removeAll(Collection<?> elements) {
        return delegate().removeAll(elements);
    }

    @Override
    public boolean retainAll(Collection<?> elements) {
        return delegate().retainAll(elements);
    }

    @Override
    public void clear() {
        delegate().clear();
    }

    @Override
    public String toString() {
        return delegate().toString();
    }
}
