/*
 * List view whose contents come from a ListDelegate: every read asks the delegate for its current
 * list, and setAll replaces that list through the delegate. The delegate gets a ListProxy over
 * this list, and listeners are held in a ListenerSet. The second constructor turns a Handler5 into
 * the ExecutorHolder the first one needs. add, set and remove are not overridden, so
 * AbstractList's defaults throw UnsupportedOperationException and changes go through setAll.
 */
package solretia;

import java.util.AbstractList;
import java.util.List;
import java.util.ListIterator;

public class ObservableList2<T> extends AbstractList<T> implements NotifyingList<T> {
    final ListenerSet listeners = new ListenerSet();
    private final ListDelegate<T> delegate;

    public ObservableList2(ExecutorHolder<T> source) {
        this.delegate = new ListDelegate<>(new ListProxy(this), source);
    }

    public ObservableList2(Handler5<T> source) {
        this(new ListSourceFactory(source).build());
    }

    public void setAll(List<T> c) {
        this.delegate.setAll(c);
    }

    @Override
    public void addListener(Listener8<? extends NotifyingList<T>> listener) {
        this.listeners.add(listener);
    }

    @Override
    public void removeListener(Listener8<? extends NotifyingList<T>> listener) {
        this.listeners.remove(listener);
    }

    @Override
    public T get(int index) {
        // Each call fetches the current list afresh, so an index valid before a setAll may not be
        // valid after it.
        return this.delegate.getCurrentList().get(index);
    }

    @Override
    public int size() {
        return this.delegate.getCurrentList().size();
    }

    @Override
    public int indexOf(Object object) {
        return this.delegate.getCurrentList().indexOf(object);
    }

    @Override
    public int lastIndexOf(Object object) {
        return this.delegate.getCurrentList().lastIndexOf(object);
    }

    @Override
    public List<T> subList(int fromIndex, int toIndex) {
        // Sublists and iterators come from the list current at call time, not from this wrapper.
        return this.delegate.getCurrentList().subList(fromIndex, toIndex);
    }

    @Override
    public int hashCode() {
        return this.delegate.getCurrentList().hashCode();
    }

    @Override
    public boolean equals(Object object) {
        // Only another ObservableList2 can be equal; a plain List with the same elements compares
        // false.
        if (!(object instanceof ObservableList2)) {
            return false;
        }
        return this.delegate.getCurrentList().equals(((ObservableList2) object).delegate.getCurrentList());
    }

    @Override
    public ListIterator<T> listIterator(int index) {
        return this.delegate.getCurrentList().listIterator(index);
    }
}
