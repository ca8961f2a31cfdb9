/*
 * Models a range set that is always empty over a discrete domain. The element accessors first,
 * last, span and subRange throw NoSuchElementException, iteration yields nothing, and every
 * narrowing or intersecting operation returns this same instance. Equality holds against any empty
 * Set and the hash code is 0. Serialization replaces the object with a SerializedForm that carries
 * only the domain.
 */
package solretia;


import com.google.common.collect.UnmodifiableIterator;
import java.util.NoSuchElementException;
import java.util.Set;

import javax.annotation.CheckForNull;

@ElementTypesAreNonnullByDefault
public final class EmptyRangeSet<C extends Comparable> extends AbstractRangeSet<C> {
    public EmptyRangeSet(DiscreteDomain<C> domain) {
        super(domain);
    }

    /**
     * No smallest element exists, so this throws instead of returning null.
     */
    @Override
    public C first() {
        throw new NoSuchElementException();
    }

    @Override
    public C last() {
        throw new NoSuchElementException();
    }

    @Override
    public Entry<C> span() {
        throw new NoSuchElementException();
    }

    @Override
    public Entry<C> subRange(Toggle lowerBound, Toggle upperBound) {
        throw new NoSuchElementException();
    }

    @Override
    public UnmodifiableIterator<C> iterator() {
        return Iterators.emptyIterator();
    }

    @Override
    public UnmodifiableIterator<C> descendingIterator() {
        return Iterators.emptyIterator();
    }

    @Override
    public ImmutableList<C> asList() {
        return ImmutableList.of();
    }

    /**
     * Any Set that reports isEmpty() counts as equal, whatever its element type or domain; an
     * object that is not a Set is never equal.
     */
    @Override
    public boolean equals(@CheckForNull Object other) {
        if (other instanceof Set) {
                Set<?> set = (Set<?>) other;
                return set.isEmpty();
            
        }
        return false;
    }

    @Override
    public Object writeReplace() {
        return new SerializedForm(domain);
    }

    @Override
    public ImmutableSortedSet<C> descendingSet() {
        return ImmutableSortedSet.emptySet(Ordering.natural().reverse());
    }

    /**
     * Returns -1 because nothing is contained, so no object has a position.
     */
    @Override
    public int indexOf(@CheckForNull Object object) {
        return -1;
    }

    /**
     * Intersecting an empty set with anything gives an empty set, so this instance is returned
     * unchanged and the other set is never read.
     */
    @Override
    public AbstractRangeSet<C> intersection(AbstractRangeSet<C> other) {
        return this;
    }

    @Override
    public AbstractRangeSet<C> upTo(C i, boolean included) {
        return this;
    }

    @Override
    public AbstractRangeSet<C> subRangeSet(C i, boolean newBool, C j, boolean oldBool) {
        return this;
    }

    @Override
    public boolean contains(@CheckForNull Object object) {
        return false;
    }

    @Override
    public AbstractRangeSet<C> downTo(C i, boolean included) {
        return this;
    }

    /**
     * 0 is the hash of an empty Set under the java.util.Set contract, which keeps this consistent
     * with equals accepting any empty Set.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public boolean isPartialView() {
        return false;
    }

    /**
     * An empty set has no gaps, so it counts as convex.
     */
    @Override
    public boolean isConvex() {
        return true;
    }

    @Override
    public int size() {
        return 0;
    }
    
    @Override
    public String toString() {
        return "[]";
    }

}
