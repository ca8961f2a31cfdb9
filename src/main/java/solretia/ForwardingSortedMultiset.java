/*
 * Abstract decorator for a navigable multiset in which every public method passes straight to
 * delegate(), which subclasses supply. The protected standard methods are alternative versions
 * built on entrySet, descendingMultiset, tailSubset and headSubset, which a subclass can call from
 * its own overrides. The first and last helpers return a copy made by
 * CollectionHelpers.immutableEntry, and the poll helpers take that copy before removing the entry
 * through the iterator.
 */
package solretia;


import java.util.Comparator;
import java.util.Iterator;
import java.util.NavigableSet;

import javax.annotation.CheckForNull;

@ElementTypesAreNonnullByDefault
public abstract class ForwardingSortedMultiset<E> extends ForwardingMultiset<E> implements NavigableEntryMultiset<E> {

  /**
   * The narrowed return type lets each forwarding method call navigable operations without a cast.
   */
  @Override
  protected abstract NavigableEntryMultiset<E> delegate();

  @Override
  public NavigableSet<E> navigableSet() {
    return delegate().navigableSet();
  }

  @Override
  public Comparator<? super E> comparator() {
    return delegate().comparator();
  }

  @Override
  public NavigableEntryMultiset<E> descendingMultiset() {
    return delegate().descendingMultiset();
  }

  @Override
  public @CheckForNull CountedElement<E> lastEntry() {
    return delegate().lastEntry();
  }

  protected @CheckForNull CountedElement<E> standardFirstEntry() {
    // An empty multiset yields null; otherwise the first entry in iteration order is copied.
    Iterator<CountedElement<E>> entryIterator = entrySet().iterator();
    if (!entryIterator.hasNext()) {
      return null;
    }
    CountedElement<E> e = entryIterator.next();
    return (CountedElement) CollectionHelpers.immutableEntry(e.element(), e.count());
  }

  @Override
  public @CheckForNull CountedElement<E> firstEntry() {
    return delegate().firstEntry();
  }

  protected @CheckForNull CountedElement<E> standardLastEntry() {
    // Iterating the descending view starts at the last entry, which makes this the mirror of
    // standardFirstEntry.
    Iterator<CountedElement<E>> entryIterator = descendingMultiset().entrySet().iterator();

    if (!entryIterator.hasNext()) {
      return null;
    }
    CountedElement<E> e = entryIterator.next();
    return (CountedElement) CollectionHelpers.immutableEntry(e.element(), e.count());
  }

  @Override
  public @CheckForNull CountedElement<E> pollFirstEntry() {
    return delegate().pollFirstEntry();
  }

  protected @CheckForNull CountedElement<E> standardPollFirstEntry() {
    Iterator<CountedElement<E>> entryIterator = entrySet().iterator();
    if (!entryIterator.hasNext()) {
      return null;
    }
    CountedElement<E> e = entryIterator.next();
    // The copy is taken before iterator.remove, so the returned entry keeps the element and count
    // as they were read.
    e = CollectionHelpers.immutableEntry(e.element(), e.count());
    entryIterator.remove();
    return e;
  }

  @Override
  public @CheckForNull CountedElement<E> pollLastEntry() {
    return delegate().pollLastEntry();
  }

  protected @CheckForNull CountedElement<E> standardPollLastEntry() {
    Iterator<CountedElement<E>> entryIterator = descendingMultiset().entrySet().iterator();
    if (!entryIterator.hasNext()) {
      return null;
    }
    CountedElement<E> e = entryIterator.next();
    e = CollectionHelpers.immutableEntry(e.element(), e.count());
    entryIterator.remove();
    return e;
  }

  @Override
  public NavigableEntryMultiset<E> headSubset(@ParametricNullness E upperBound, Toggle boundType) {
    return delegate().headSubset(upperBound, boundType);
  }

  @Override
  public NavigableEntryMultiset<E> subSubset(
      @ParametricNullness E lowerBound, Toggle lowerBoundType, @ParametricNullness E upperBound, Toggle upperBoundType) {
	    return delegate().subSubset(lowerBound, lowerBoundType, upperBound, upperBoundType);
  }

  protected NavigableEntryMultiset<E> standardSubMultiset(
      @ParametricNullness E lowerBound, Toggle lowerBoundType, @ParametricNullness E upperBound, Toggle upperBoundType) {
	    // The lower bound is applied first through tailSubset, then the upper bound is applied to
	    // that view; both bound types pass through unchanged.
	    return tailSubset(lowerBound, lowerBoundType).headSubset(upperBound, upperBoundType);
  }

  @Override
  public NavigableEntryMultiset<E> tailSubset(@ParametricNullness E lowerBound, Toggle boundType) {
    return delegate().tailSubset(lowerBound, boundType);
  }
}
