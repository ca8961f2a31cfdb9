package solretia;


import java.util.Collection;
import java.util.NavigableSet;
import java.util.SortedSet;

/**
 * A NavigableSet view that rejects add and addAll and returns every sub-view as a view of the same kind.
 */
public class UnmodifiableNavigableSet extends ForwardingNavigableSet2 {
    final NavigableSet delegate;

    UnmodifiableNavigableSet(NavigableSet set) {
        // Keeps the given set itself, not a copy, so later changes to it show through this view.
        delegate = set;
    }

    @Override
    public NavigableSet delegate() {
        return delegate;
    }

    @Override
    public boolean add(@ParametricNullness Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    /**
     * Views typed as SortedSet go through Maps.removeOnlySortedSet and views typed as NavigableSet
     * are this class again. Keep that pairing in any new override.
     */
    @Override
    public SortedSet headSet(@ParametricNullness Object toElement) {
        return Maps.removeOnlySortedSet(super.headSet(toElement));
    }

    @Override
    public NavigableSet headSet(@ParametricNullness Object toElement, boolean inclusive) {
        return new UnmodifiableNavigableSet(super.headSet(toElement, inclusive));
    }

    @Override
    public SortedSet subSet(@ParametricNullness Object fromElement, @ParametricNullness Object toElement) {
        return Maps.removeOnlySortedSet(super.subSet(fromElement, toElement));
    }

    @Override
    public NavigableSet subSet(@ParametricNullness Object fromElement, boolean fromInclusive, @ParametricNullness Object toElement, boolean toInclusive) {
        return new UnmodifiableNavigableSet(super.subSet(fromElement, fromInclusive, toElement, toInclusive));
    }

    @Override
    public SortedSet tailSet(@ParametricNullness Object fromElement) {
        return Maps.removeOnlySortedSet(super.tailSet(fromElement));
    }

    @Override
    public NavigableSet tailSet(@ParametricNullness Object fromElement, boolean inclusive) {
        return new UnmodifiableNavigableSet(super.tailSet(fromElement, inclusive));
    }

    @Override
    public NavigableSet descendingSet() {
        return new UnmodifiableNavigableSet(super.descendingSet());
    }
}
