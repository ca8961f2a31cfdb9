/*
 * Exposes a navigable map view over a backing map of Entry ranges keyed by their lower Boundary.
 * The view's own first key is either belowAll or the upper bound of a backing range, as chosen in
 * entryIterator. The range field limits which keys the view covers. subMap, headMap and tailMap
 * all go through restrictTo, which intersects that limit and shares the same backing map instead
 * of copying it. Iteration is handed to ComplementEntryIterator or
 * DescendingComplementEntryIterator, while size walks a fresh iterator and get looks up through
 * tailMap, so nothing is cached between calls.
 */
package solretia;

import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.NavigableMap;

import javax.annotation.CheckForNull;

public final class ComplementRangeMap<C extends Comparable<?>> extends NavigableMapView<Boundary<C>, Entry<C>> {
    private final NavigableMap<Boundary<C>, Entry<C>> entryView;
    /**
     * Key limit of this view: Entry.all() from the one-argument constructor, narrowed further by
     * each restrictTo.
     */
    final Entry<Boundary<C>> range;
    private final NavigableMap<Boundary<C>, Entry<C>> backingMap;

    ComplementRangeMap(NavigableMap<Boundary<C>, Entry<C>> source) {
        this(source, Entry.all());
    }

    private ComplementRangeMap(NavigableMap<Boundary<C>, Entry<C>> source, Entry<Boundary<C>> range) {
        this.backingMap = source;
        this.entryView = new Map2<>(source);
        this.range = range;
    }

    /**
     * A restriction not connected to the current limit yields ValueSource.empty() rather than a
     * view. Otherwise the new view keeps backingMap and intersects the two limits, so headMap(k,
     * false) on an unlimited view covers only keys below k.
     */
    private NavigableMap<Boundary<C>, Entry<C>> restrictTo(Entry<Boundary<C>> restriction) {
        if (!this.range.isConnected(restriction)) {
            return ValueSource.empty();
        } else {
            Entry<Boundary<C>> intersection = restriction.intersection(this.range);
            return new ComplementRangeMap<>(this.backingMap, intersection);
        }
    }

    @Override
    public NavigableMap<Boundary<C>, Entry<C>> subMap(Boundary<C> fromKey, boolean fromInclusive, Boundary<C> toKey, boolean toInclusive) {
        return this.restrictTo(Entry.range(fromKey, Toggle.fromBoolean(fromInclusive), toKey, Toggle.fromBoolean(toInclusive)));
    }

    @Override
    public NavigableMap<Boundary<C>, Entry<C>> headMap(Boundary<C> toKey, boolean inclusive) {
        return this.restrictTo(Entry.upTo(toKey, Toggle.fromBoolean(inclusive)));
    }

    @Override
    public NavigableMap<Boundary<C>, Entry<C>> tailMap(Boundary<C> fromKey, boolean inclusive) {
        return this.restrictTo(Entry.downTo(fromKey, Toggle.fromBoolean(inclusive)));
    }

    @Override
    public Comparator<? super Boundary<C>> comparator() {
        return ElementComparator.natural();
    }

    @Override
    public Iterator<Map.Entry<Boundary<C>, Entry<C>>> entryIterator() {
        // When the limit has a lower endpoint, backing iteration starts there (inclusive only for
        // an ENABLED bound type), so ranges below the limit are skipped.
        Collection<Entry<C>> rangeMapEntries = this.range.hasLowerBound() ? this.entryView.tailMap(this.range.lowerEndpoint(), this.range.lowerBoundType() == Toggle.ENABLED).values() : this.entryView.values();
        final PeekableIterator<Entry<C>> backingItr = Iterators.k(rangeMapEntries.iterator());
        Boundary<C> firstComplementRangeLowerBound;
        // If belowAll is outside the limit, or the first backing range itself starts at belowAll,
        // the first produced key cannot be belowAll. It is then taken from that first backing
        // range's upper bound, and the range is consumed. With backing ranges [1,3) and [5,7) and
        // no limit, the first key is belowAll; with (-inf,3) first, it is 3.
        if (!this.range.contains(Boundary.belowAll()) || backingItr.hasNext() && ((Entry)backingItr.peek()).lowerBound == Boundary.belowAll()) {
            if (!backingItr.hasNext()) {
                // In this case, no backing range left means there is nothing to produce.
                return Iterators.b();
            }

            firstComplementRangeLowerBound = ((Entry)backingItr.next()).upperBound;
        } else {
            firstComplementRangeLowerBound = (Boundary)Boundary.belowAll();
        }

        return new ComplementEntryIterator(this, firstComplementRangeLowerBound, backingItr);
    }

    @Override
    public Iterator<Map.Entry<Boundary<C>, Entry<C>>> descendingEntryIterator() {
        // Without an upper limit, the descending walk starts from aboveAll and excludes it.
        Boundary<C> startingPoint = this.range.hasUpperBound() ? this.range.upperEndpoint() : Boundary.aboveAll();
        boolean inclusive = this.range.hasUpperBound() && this.range.upperBoundType() == Toggle.ENABLED;
        final PeekableIterator<Entry<C>> backingItr = Iterators.k(this.entryView.headMap(startingPoint, inclusive).descendingMap().values().iterator());
        Boundary cut;
        if (backingItr.hasNext()) {
            // A top backing range that reaches aboveAll is consumed, and its lower bound becomes
            // the starting cut. Otherwise the cut is the backing key just above that range's upper
            // bound, which can be null.
            cut = ((Entry)backingItr.peek()).upperBound == Boundary.aboveAll() ? ((Entry)backingItr.next()).lowerBound : (Boundary)this.backingMap.higherKey(((Entry)backingItr.peek()).upperBound);
        } else {
            // With no backing range under the start point, nothing is produced if belowAll is
            // outside the limit or is already a backing key.
            if (!this.range.contains(Boundary.belowAll()) || this.backingMap.containsKey(Boundary.belowAll())) {
                return Iterators.b();
            }

            cut = (Boundary)this.backingMap.higherKey(Boundary.belowAll());
        }

        // A null cut from higherKey, meaning there is no later backing key, becomes aboveAll.
        Boundary<C> firstComplementRangeUpperBound = ObjectDefaults.firstNonNull(cut, Boundary.aboveAll());
        return new DescendingComplementEntryIterator(this, firstComplementRangeUpperBound, backingItr);
    }

    @Override
    public int size() {
        // Each call builds a fresh entryIterator and hands it to Iterators.c; no count is stored.
        return Iterators.c(this.entryIterator());
    }

    @Override
    @CheckForNull
    public Entry<C> get(@CheckForNull Object key) {
        if (key instanceof Boundary) {
            try {
                Boundary<C> cut = (Boundary)key;
                // Goes through tailMap(cut, true), which also applies this view's limit, and
                // accepts the first entry only when its key equals cut exactly.
                Map.Entry<Boundary<C>, Entry<C>> firstEntry = this.tailMap(cut, true).firstEntry();
                if (firstEntry != null && ((Boundary)firstEntry.getKey()).equals(cut)) {
                    return (Entry)firstEntry.getValue();
                }
            } catch (ClassCastException e) {
                return null;
            }
        }

        return null;
    }

    @Override
    public boolean containsKey(@CheckForNull Object key) {
        // A key counts as present exactly when get returns a non-null Entry for it.
        return this.get(key) != null;
    }
}
