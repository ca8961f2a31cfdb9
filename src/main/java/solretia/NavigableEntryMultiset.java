package solretia;


import java.util.Comparator;
import java.util.Iterator;
import java.util.NavigableSet;
import java.util.Set;

import javax.annotation.CheckForNull;

@ElementTypesAreNonnullByDefault
public interface NavigableEntryMultiset<E>
    extends OrderedIterable<E>, SortedElementMultiset<E> {

  @CheckForNull
  CountedElement<E> firstEntry();

  @CheckForNull
  CountedElement<E> lastEntry();

  @CheckForNull
  CountedElement<E> pollFirstEntry();

  @CheckForNull
  CountedElement<E> pollLastEntry();

  /**
   * Entries are CountedElement pairs, not bare elements.
   */
  @Override
  Set<CountedElement<E>> entrySet();

  @Override
  Iterator<E> iterator();

  /**
   * Toggle is passed with each bound; subSubset takes one per side.
   */
  NavigableEntryMultiset<E> headSubset(@ParametricNullness E upperBound, Toggle boundType);

  NavigableEntryMultiset<E> tailSubset(@ParametricNullness E lowerBound, Toggle boundType);

  /** Returns a {@link NavigableEntryMultiset} reversing the order of this {@link NavigableEntryMultiset}. */
  NavigableEntryMultiset<E> descendingMultiset();

  /** Returns a view of this multiset limited to the elements between the two given bounds. */
  NavigableEntryMultiset<E> subSubset(
      @ParametricNullness E lowerBound,
      Toggle lowerBoundType,
      @ParametricNullness E upperBound,
      Toggle upperBoundType);

  /** Returns the comparator that orders the elements of this multiset. */
  @Override
  Comparator<? super E> comparator();

  /**
   * Narrows the inherited elementSet() to a NavigableSet.
   */
  @Override
  NavigableSet<E> elementSet();
}
