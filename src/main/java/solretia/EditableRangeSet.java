/*
 * Declares a mutable set of Guava Range values over a Comparable type, with queries (containment,
 * intersection, enclosure, span), views (ranges in ascending or descending order, a sub-range set,
 * the complement) and edits (add or remove one range or many, clear). Elements are non-null by
 * default, and DoNotMock steers tests toward ImmutableRangeSet or TreeRangeSet instead of mocks.
 */
package solretia;

import com.google.common.collect.Range;
import com.google.errorprone.annotations.DoNotMock;

import java.util.Set;

import javax.annotation.CheckForNull;

@ElementTypesAreNonnullByDefault
@DoNotMock("Use ImmutableRangeSet or TreeRangeSet")
public interface EditableRangeSet<C extends Comparable> {
    /**
     * Marked CheckForNull, so callers must handle a null result when no member range holds the
     * value.
     */
    @CheckForNull
    Range<C> rangeContaining(C val);

    boolean contains(C val);

    boolean intersects(Range<C> aentry);

    boolean encloses(Range<C> aentry);

    Range<C> span();

    Set<Range<C>> asRanges();

    Set<Range<C>> asDescendingSetOfRanges();

    void add(Range<C> aentry);

    void addAll(EditableRangeSet<C> other);

    void addAll(Iterable<Range<C>> aentryIterable);

    void remove(Range<C> aentry);

    void removeAll(EditableRangeSet<C> other);

    void removeAll(Iterable<Range<C>> aentryIterable);

    void clear();

    /**
     * subRangeSet and complement return EditableRangeSet values, so their results are typed as
     * editable too.
     */
    EditableRangeSet<C> subRangeSet(Range<C> view);

    EditableRangeSet<C> complement();

    boolean enclosesAll(EditableRangeSet<C> other);

    boolean isEmpty();

    boolean containsAll(Iterable<Range<C>> aentryIterable);

    @Override
    boolean equals(@CheckForNull Object obj);

    @Override
    int hashCode();

    @Override
    String toString();
}
