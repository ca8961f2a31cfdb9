/*
 * Sorted-set view over one key's collection in a CollectionOwner, adding SortedSet operations to
 * AbstractWrappedCollection. first, last and the range methods call refresh before using the
 * delegate. Range views are new SortedSubView instances over the delegate's own range set, linked
 * to the topmost ancestor so that nested views share one root.
 */
package solretia;


import java.util.Comparator;
import java.util.SortedSet;

import javax.annotation.CheckForNull;

public class SortedSubView extends AbstractWrappedCollection implements SortedSet {
    final CollectionOwner map;

    SortedSubView(
            @ParametricNullness CollectionOwner map, Object key, @CheckForNull SortedSet delegate, AbstractWrappedCollection entry) {
        super(map, key, delegate, entry);
        this.map = map;
    }

    public SortedSet getDelegate() {
        return (SortedSet) getDelegateCollection();
    }

    @Override
    @CheckForNull
    public Comparator comparator() {
        // Unlike first and last, this calls no refresh before reading the delegate.
        return getDelegate().comparator();
    }

    @Override
    @ParametricNullness
    public Object first() {
        // refresh comes before the read, and on an empty delegate SortedSet.first throws
        // NoSuchElementException, as last does.
        refresh();
        return getDelegate().first();
    }

    @Override
    @ParametricNullness
    public Object last() {
        refresh();
        return getDelegate().last();
    }

    @Override
    public SortedSet headSet(@ParametricNullness Object toElement) {
        refresh();
        // The ancestor handed on is this view's own ancestor when it has one, otherwise this view.
        // Views nested to any depth therefore point at the same top view; subSet and tailSet
        // follow the same rule.
        return new SortedSubView(
                map,
                getKey(),
                getDelegate().headSet(toElement),
                (getAncestor() == null) ? this : getAncestor());
    }

    @Override
    public SortedSet subSet(@ParametricNullness Object fromElement, @ParametricNullness Object toElement) {
        refresh();
        return new SortedSubView(
                map,
                getKey(),
                getDelegate().subSet(fromElement, toElement),
                (getAncestor() == null) ? this : getAncestor());
    }

    @Override
    public SortedSet tailSet(@ParametricNullness Object fromElement) {
        refresh();
        return new SortedSubView(
                map,
                getKey(),
                getDelegate().tailSet(fromElement),
                (getAncestor() == null) ? this : getAncestor());
    }
}
