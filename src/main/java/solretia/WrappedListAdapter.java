/*
 * Adapts a ListBase to IndexedIterator3, reading and removing elements by index; the size is taken
 * once, at construction.
 */
package solretia;

public class WrappedListAdapter extends IndexedIterator3 {
    final ListBase wrapped;

    WrappedListAdapter(ListBase list) {
        super(list.size);
        this.wrapped = list;
    }

    @Override
    public Object elementAt(int index) {
        return this.wrapped.get(index);
    }

    @Override
    public void removeAt(int index) {
        this.wrapped.remove(index);
    }
}
