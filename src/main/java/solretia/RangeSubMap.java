/*
 * Navigation methods such as subMap, headMap and tailMap funnel into restrictTo, which narrows
 * rangeBounds but keeps range and the backing map shared. get answers from the backing entries
 * directly. Iteration is handed to FilteredEntryIterator or DescendingFilteredEntryIterator after
 * the start point and a cap on lower bounds are computed here. size walks a fresh iterator on each
 * call.
 */
package solretia;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.NavigableMap;

import javax.annotation.CheckForNull;

/**
 * Map view over the ranges of a backing map whose lower bounds lie within
 * {@code rangeBounds}, with each range clipped to {@code range}.
 */
public final class RangeSubMap<C extends Comparable<?>> extends NavigableMapView<Boundary<C>, Entry<C>> {
    private final NavigableMap<Boundary<C>, Entry<C>> entryView;
    final Entry<Boundary<C>> rangeBounds;
    final Entry<C> range;
    private final NavigableMap<Boundary<C>, Entry<C>> entries;

    RangeSubMap(Entry<Boundary<C>> rangeBounds, Entry<C> range, NavigableMap<Boundary<C>, Entry<C>> entries) {
        this.rangeBounds = Checks.notNull(rangeBounds);
        this.range = Checks.notNull(range);
        this.entries = Checks.notNull(entries);
        this.entryView = new Map2<>(entries);
    }

    /**
     * Only rangeBounds is narrowed; range, which clips values, stays the same for every derived
     * view. Limits that are not connected give ValueSource.empty().
     */
    private NavigableMap<Boundary<C>, Entry<C>> restrictTo(Entry<Boundary<C>> bounds) {
        if (!bounds.isConnected(this.rangeBounds)) {
            return ValueSource.empty();
        }
        return new RangeSubMap<>(this.rangeBounds.intersection(bounds), this.range, this.entries);
    }

    @Override
    public NavigableMap<Boundary<C>, Entry<C>> subMap(Boundary<C> lower, boolean lowerInclusive, Boundary<C> upper, boolean upperInclusive) {
        return this.restrictTo(Entry.range(lower, Toggle.fromBoolean(lowerInclusive), upper, Toggle.fromBoolean(upperInclusive)));
    }

    @Override
    public NavigableMap<Boundary<C>, Entry<C>> headMap(Boundary<C> upper, boolean inclusive) {
        return this.restrictTo(Entry.upTo(upper, Toggle.fromBoolean(inclusive)));
    }

    @Override
    public NavigableMap<Boundary<C>, Entry<C>> tailMap(Boundary<C> lower, boolean inclusive) {
        return this.restrictTo(Entry.downTo(lower, Toggle.fromBoolean(inclusive)));
    }

    @Override
    public Comparator<? super Boundary<C>> comparator() {
        return ElementComparator.natural();
    }

    @Override
    public boolean containsKey(@CheckForNull Object key) {
        // A key counts as present exactly when get returns a non-null Entry for it.
        return get(key) != null;
    }

    @Override
    @CheckForNull
    public Entry<C> get(@CheckForNull Object key) {
        if (key instanceof Boundary) {
            try {
                Boundary cut = (Boundary)key;
                // A key counts only if it lies inside rangeBounds and in [range.lowerBound,
                // range.upperBound). With range [3,10), both key 1 and key 10 return null.
                if (this.rangeBounds.contains(cut) && cut.compareTo(this.range.lowerBound) >= 0 && cut.compareTo(this.range.upperBound) < 0) {
                    // At range.lowerBound the covering range may start earlier, so the floor entry
                    // is checked instead of an exact key. With a backing range [1,5) and range
                    // [3,10), get(3) finds [1,5), whose upper bound 5 exceeds 3, and returns
                    // [3,5).
                    if (cut.equals(this.range.lowerBound)) {
                        Entry candidate = Maps.d(this.entries.floorEntry(cut));
                        if (candidate != null && candidate.upperBound.compareTo(this.range.lowerBound) > 0) {
                            return candidate.intersection(this.range);
                        }
                    } else {
                        // Above range.lowerBound, only a range starting exactly at cut qualifies,
                        // and it is still clipped. For example, [8,12) with range [3,10) becomes
                        // [8,10).
                        Entry result = (Entry)this.entries.get(cut);
                        if (result != null) {
                            return result.intersection(this.range);
                        }
                    }
                }
            } catch (ClassCastException e) {
                return null;
            }
        }

        return null;
    }

    @Override
    public Iterator<Map.Entry<Boundary<C>, Entry<C>>> entryIterator() {
        // Nothing can be produced when range is empty, or when every allowed key lies below
        // range's lower bound.
        if (this.range.isEmpty()) {
            return Iterators.b();
        } else if (this.rangeBounds.upperBound.isLessThan(this.range.lowerBound)) {
            return Iterators.b();
        } else {
            Iterator<Entry<C>> completeRangeItr;
            // If the key limit starts below range, iteration begins in entryView just past
            // range.lowerBound. Otherwise it begins at the key limit's lower endpoint, inclusive
            // only for an ENABLED bound type.
            if (this.rangeBounds.lowerBound.isLessThan(this.range.lowerBound)) {
                completeRangeItr = this.entryView.tailMap(this.range.lowerBound, false).values().iterator();
            } else {
                completeRangeItr = this.entries.tailMap(this.rangeBounds.lowerBound.endpoint(), this.rangeBounds.lowerBoundType() == Toggle.ENABLED).values().iterator();
            }

            // Lower bounds are capped by the smaller of the key limit's upper bound and the cut
            // just below range.upperBound. A range starting at or above range's upper bound would
            // clip to nothing.
            Boundary<Boundary<C>> upperBoundOnLowerBounds = ElementComparator.natural().min(this.rangeBounds.upperBound, Boundary.belowValue(this.range.upperBound));
            return new FilteredEntryIterator(this, completeRangeItr, upperBoundOnLowerBounds);
        }
    }

    @Override
    public Iterator<Map.Entry<Boundary<C>, Entry<C>>> descendingEntryIterator() {
        if (this.range.isEmpty()) {
            return Iterators.b();
        } else {
            Boundary<Boundary<C>> upperBoundOnLowerBounds = ElementComparator.natural().min(this.rangeBounds.upperBound, Boundary.belowValue(this.range.upperBound));
            // The descending walk starts at that same cap, inclusive only when its upper-bound
            // type is ENABLED.
            Iterator<Entry<C>> completeRangeItr = this.entries.headMap((Boundary)upperBoundOnLowerBounds.endpoint(), upperBoundOnLowerBounds.typeAsUpperBound() == Toggle.ENABLED).descendingMap().values().iterator();
            return new DescendingFilteredEntryIterator(this, completeRangeItr);
        }
    }

    @Override
    public int size() {
        // Recomputed from a fresh entryIterator on each call; no count is kept.
        return Iterators.c(this.entryIterator());
    }
}
