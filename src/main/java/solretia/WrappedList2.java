/*
 * Exposes an ItemListOwner as a modifiable java.util.List of ListItem: reads, inserts, removals,
 * replacements and size all forward to the owner, so the list keeps no state of its own and
 * reflects the owner's current contents.
 */
package solretia;

import java.util.AbstractList;

public final class WrappedList2 extends AbstractList<ListItem> {
    final ItemListOwner delegate;
    WrappedList2(ItemListOwner delegate) {
        this.delegate = delegate;
    }

    @Override
    public ListItem get(int index) {
        return delegate.getItem(index);
    }

    @Override
    public void add(int index, ListItem element) {
        // The owner creates a new item at index, which is then filled through its set with
        // element.
        delegate.insertNewItem(index).set(element);
    }

    @Override
    public ListItem remove(int index) {
        // Read before removeItem so the returned item is the one that sat at index prior to
        // removal.
        ListItem old = delegate.getItem(index);
        delegate.removeItem(index);
        return old;
    }

    @Override
    public ListItem set(int index, ListItem v) {
        ListItem old = delegate.getItem(index);
        delegate.setItem(index, v);
        return old;
    }

    @Override
    public int size() {
        return delegate.sizeOfItems();
    }
}
