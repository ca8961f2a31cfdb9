/*
 * Presents one list-valued entry of a CollectionOwner as a java.util.List, forwarding calls to the
 * delegate and keeping the owner's totalSize in step with adds and removals made here. Each
 * operation except addAll calls refreshIfEmpty first. An add to an empty delegate calls addToMap,
 * and a removal calls removeIfEmpty afterwards. Sublists are wrapped again through the owner,
 * anchored to the top-level ancestor.
 */
package solretia;


import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

import javax.annotation.CheckForNull;

public class WrappedList extends AbstractWrappedCollection implements List {
    final CollectionOwner root;

    public WrappedList(@ParametricNullness CollectionOwner root, Object obj, @CheckForNull List list, AbstractWrappedCollection abstractWrappedCollection) {
        super(root, obj, list, abstractWrappedCollection);
        this.root = root;
    }

    List delegate() {
        return (List) getDelegate();
    }

    @Override // java.util.List
    public boolean addAll(int i, Collection collection) {
        if (collection.isEmpty()) {
            return false;
        }
        // Size is taken before the insert so only the growth goes into totalSize: with 2 elements
        // and 3 inserted, the delegate reaches 5 and totalSize rises by 3.
        int size = size();
        boolean addAll = delegate().addAll(i, collection);
        if (addAll) {
            this.root.totalSize += getDelegate().size() - size;
            // Only the change from empty to non-empty calls addToMap; later inserts skip it.
            if (size == 0) {
                addToMap();
            }
        }
        return addAll;
    }

    @Override // java.util.List
    @ParametricNullness
    public Object get(int i) {
        refreshIfEmpty();
        return delegate().get(i);
    }

    @Override // java.util.List
    @ParametricNullness
    public Object set(int i, @ParametricNullness Object obj) {
        refreshIfEmpty();
        return delegate().set(i, obj);
    }

    @Override // java.util.List
    public void add(int i, @ParametricNullness Object obj) {
        refreshIfEmpty();
        // Checked before the insert, because afterwards the delegate is no longer empty.
        boolean isEmpty = getDelegate().isEmpty();
        delegate().add(i, obj);
        this.root.totalSize++;
        if (isEmpty) {
            addToMap();
        }
    }

    @Override // java.util.List
    @ParametricNullness
    public Object remove(int i) {
        refreshIfEmpty();
        Object remove = delegate().remove(i);
        // Reached only if the delegate's remove returned, so a remove that throws leaves totalSize
        // untouched.
        this.root.totalSize--;
        removeIfEmpty();
        return remove;
    }

    @Override // java.util.List
    public int indexOf(@CheckForNull Object obj) {
        refreshIfEmpty();
        return delegate().indexOf(obj);
    }

    @Override // java.util.List
    public int lastIndexOf(@CheckForNull Object obj) {
        refreshIfEmpty();
        return delegate().lastIndexOf(obj);
    }

    @Override // java.util.List
    public ListIterator listIterator() {
        refreshIfEmpty();
        return new WrappedListIterator(this);
    }

    @Override // java.util.List
    public ListIterator listIterator(int i) {
        refreshIfEmpty();
        return new WrappedListIterator(this, i);
    }

    @Override // java.util.List
    public List subList(int i, int i2) {
        refreshIfEmpty();
        // A sublist of a sublist gets that sublist's ancestor rather than the sublist itself, so
        // every nested view points at the same top-level list.
        return this.root.wrapList(getKey(), delegate().subList(i, i2), getAncestor() == null ? this : getAncestor());
    }
}
