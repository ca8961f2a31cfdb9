/*
 * Iterates the gaps between the intervals supplied by a RangeIterator, moving current down from
 * the start bound and emitting each gap keyed by its lower bound. The walk stops once current is
 * Predicate3.belowAll() or once a gap's lower bound is not above map.range.lowerBound.
 */
package solretia;

import com.google.common.collect.AbstractIterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public class MappingEntryIterator extends AbstractIterator {
    final ComplementRangeMap map;
    final Predicate3 start;
    final RangeIterator iterator;
    Predicate3 current;

    MappingEntryIterator(ComplementRangeMap complementRangeMap, Predicate3 predicate3, RangeIterator it) {
        super();
        this.map = complementRangeMap;
        this.start = predicate3;
        this.iterator = it;
        this.current = this.start;
    }

    // Yields the gaps between consecutive intervals, walking down to the lowest bound
    @Override
    @CheckForNull
    protected Map.Entry computeNext() {
        // Compared by reference; after the trailing gap is emitted, current is set to this same
        // value, so the next call ends the iteration.
        if (this.current == Predicate3.belowAll()) {
            return (Map.Entry) endOfData();
        }
        if (this.iterator.hasNext()) {
            Interval entry = (Interval) this.iterator.next();
            // The gap spans from this interval's upper bound up to the previous lower bound held
            // in current.
            Interval gap = Interval.create(entry.upperBound, this.current);
            this.current = entry.lowerBound;
            // A gap at or below the range's lower bound falls through to endOfData and ends the
            // iteration.
            if (this.map.range.lowerBound.isLessThan(gap.lowerBound)) {
                return Maps.immutableEntry(gap.lowerBound, gap);
            }
        } else if (this.map.range.lowerBound.isLessThan(Predicate3.belowAll())) {
            Interval gap = Interval.create(Predicate3.belowAll(), this.current);
            this.current = Predicate3.belowAll();
            return Maps.immutableEntry(Predicate3.belowAll(), gap);
        }
        return (Map.Entry) endOfData();
    }
}
