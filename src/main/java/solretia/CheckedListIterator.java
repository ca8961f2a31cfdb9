package solretia;

import java.util.ListIterator;

/**
 * FilteredList's list iterator (commons PredicatedList's ValidatingListIterator): add and set go
 * through the list's predicate first, everything else straight to the wrapped iterator.
 */
public class CheckedListIterator<E> extends ListIteratorDecorator<E> {
    final FilteredList<E> list;

    CheckedListIterator(FilteredList<E> list, ListIterator<E> iterator) {
        super(iterator);
        this.list = list;
    }

    @Override
    public void add(E object) {
        list.validate(object);
        super.add(object);
    }

    @Override
    public void set(E object) {
        list.validate(object);
        super.set(object);
    }
}
