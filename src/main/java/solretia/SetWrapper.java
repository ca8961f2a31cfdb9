package solretia;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

/**
 * A set that forwards every call to the set it wraps; subclasses override the calls they change.
 * The no-argument constructor is for subclasses that set up the wrapped set themselves (after
 * deserialisation); until then decorated() is null.
 */
public abstract class SetWrapper<E> implements Set<E>, Serializable {
    private static final long serialVersionUID = 0L;
    private Set<E> set;

    protected SetWrapper() {
    }

    protected SetWrapper(Set<E> set) {
        this.set = Objects.requireNonNull(set, "set");
    }

    protected Set<E> decorated() {
        return set;
    }

    @Override
    public int size() {
        return decorated().size();
    }

    @Override
    public boolean isEmpty() {
        return decorated().isEmpty();
    }

    @Override
    public boolean contains(Object object) {
        return decorated().contains(object);
    }

    @Override
    public Iterator<E> iterator() {
        return decorated().iterator();
    }

    @Override
    public Object[] toArray() {
        return decorated().toArray();
    }

    @Override
    public <T> T[] toArray(T[] array) {
        return decorated().toArray(array);
    }

    @Override
    public boolean add(E object) {
        return decorated().add(object);
    }

    @Override
    public boolean remove(Object object) {
        return decorated().remove(object);
    }

    @Override
    public boolean containsAll(Collection<?> coll) {
        return decorated().containsAll(coll);
    }

    @Override
    public boolean addAll(Collection<? extends E> coll) {
        return decorated().addAll(coll);
    }

    @Override
    public boolean retainAll(Collection<?> coll) {
        return decorated().retainAll(coll);
    }

    @Override
    public boolean removeAll(Collection<?> coll) {
        return decorated().removeAll(coll);
    }

    @Override
    public void clear() {
        decorated().clear();
    }

    @Override
    public boolean equals(Object object) {
        return object == this || decorated().equals(object);
    }

    @Override
    public int hashCode() {
        return decorated().hashCode();
    }

    @Override
    public String toString() {
        return decorated().toString();
    }
}
