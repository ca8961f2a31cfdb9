package solretia;

import com.google.errorprone.annotations.DoNotMock;

import java.util.Set;

import javax.annotation.CheckForNull;

@ElementTypesAreNonnullByDefault
@DoNotMock("Use ImmutableRangeSet or TreeRangeSet")
public interface EditableRangeSet<C extends Comparable> {
    @CheckForNull
    Entry<C> rangeContaining(C val);

    boolean contains(C val);

    boolean intersects(Entry<C> aentry);

    boolean encloses(Entry<C> aentry);

    Entry<C> span();

    Set<Entry<C>> asRanges();

    Set<Entry<C>> asDescendingSetOfRanges();

    void add(Entry<C> aentry);

    void addAll(EditableRangeSet<C> other);

    void addAll(Iterable<Entry<C>> aentryIterable);

    void remove(Entry<C> aentry);

    void removeAll(EditableRangeSet<C> other);

    void removeAll(Iterable<Entry<C>> aentryIterable);

    void clear();

    EditableRangeSet<C> subRangeSet(Entry<C> view);

    EditableRangeSet<C> complement();

    boolean enclosesAll(EditableRangeSet<C> other);

    boolean isEmpty();

    boolean containsAll(Iterable<Entry<C>> aentryIterable);

    @Override
    boolean equals(@CheckForNull Object obj);

    @Override
    int hashCode();

    @Override
    String toString();
}
