package solretia;

import com.google.common.collect.ForwardingSortedSet;


import java.util.Iterator;
import java.util.NavigableSet;
import java.util.SortedSet;

import javax.annotation.CheckForNull;

@ElementTypesAreNonnullByDefault
public abstract class ForwardingNavigableSet2<E> extends ForwardingSortedSet<E>
    implements NavigableSet<E> {

  @Override
  public abstract NavigableSet<E> delegate();

  @Override
  @CheckForNull
  public E lower(@ParametricNullness E e) {
    return delegate().lower(e);
  }

  @CheckForNull
  protected E standardLower(@ParametricNullness E e) {
    // The elements strictly below e form headSet(e, false). Read in descending order, the first of
    // them is the answer, and an empty view gives null.
    return Iterators3.getNext(headSet(e, false).descendingIterator(), null);
  }

  @Override
  @CheckForNull
  public E floor(@ParametricNullness E e) {
    return delegate().floor(e);
  }

  @CheckForNull
  protected E standardFloor(@ParametricNullness E e) {
    // Like standardLower, but the head set includes e, so e itself is returned when present.
    return Iterators3.getNext(headSet(e, true).descendingIterator(), null);
  }

  @Override
  @CheckForNull
  public E ceiling(@ParametricNullness E e) {
    return delegate().ceiling(e);
  }

  @CheckForNull
  protected E standardCeiling(@ParametricNullness E e) {
    // An inclusive tail set read in ascending order gives the first element at or above e.
    return Iterators3.getNext(tailSet(e, true).iterator(), null);
  }

  @Override
  @CheckForNull
  public E higher(@ParametricNullness E e) {
    return delegate().higher(e);
  }

  @CheckForNull
  protected E standardHigher(@ParametricNullness E e) {
    return Iterators3.getNext(tailSet(e, false).iterator(), null);
  }

  @Override
  @CheckForNull
  public E pollFirst() {
    return delegate().pollFirst();
  }

  @CheckForNull
  protected E standardPollFirst() {
    // Works through the set's own iterator. An empty set gives null, not an exception.
    return Iterators3.pollNext(iterator());
  }

  @Override
  @CheckForNull
  public E pollLast() {
    return delegate().pollLast();
  }

  @CheckForNull
  protected E standardPollLast() {
    return Iterators3.pollNext(descendingIterator());
  }

  @ParametricNullness
  protected E standardFirst() {
    // Throws NoSuchElementException on an empty set, unlike standardPollFirst.
    return iterator().next();
  }

  @ParametricNullness
  protected E standardLast() {
    // Also throws NoSuchElementException on an empty set.
    return descendingIterator().next();
  }

  @Override
  public NavigableSet<E> descendingSet() {
    return delegate().descendingSet();
  }

  @Override
  public Iterator<E> descendingIterator() {
    return delegate().descendingIterator();
  }

  @Override
  public NavigableSet<E> subSet(
      @ParametricNullness E fromElement,
      boolean fromInclusive,
      @ParametricNullness E toElement,
      boolean toInclusive) {
    return delegate().subSet(fromElement, fromInclusive, toElement, toInclusive);
  }

  /**
   * A sensible definition of {@link #subSet(Object, boolean, Object, boolean)} in terms of the
   * {@code headSet(E, boolean)} and {@code tailSet(E, boolean)} methods of the backing navigable
   * set.
   */
  protected NavigableSet<E> standardSubSet(
      @ParametricNullness E fromElement,
      boolean fromInclusive,
      @ParametricNullness E toElement,
      boolean toInclusive) {
    // The order matters. The head set is taken from the tail view, so both bounds hold. Example:
    // on {1..9}, subSet(3, true, 7, false) gives {3, 4, 5, 6}.
    return tailSet(fromElement, fromInclusive).headSet(toElement, toInclusive);
  }

  /**
   * The range from {@code fromElement} inclusive to {@code toElement} exclusive, in terms of
   * {@link #subSet(Object, boolean, Object, boolean)}.
   */
  @Override
  public SortedSet<E> standardSubSet(
      @ParametricNullness E fromElement, @ParametricNullness E toElement) {
    // Half-open range. On {1..9}, standardSubSet(3, 7) gives 3 to 6.
    return subSet(fromElement, true, toElement, false);
  }

  @Override
  public NavigableSet<E> headSet(@ParametricNullness E toElement, boolean inclusive) {
    return delegate().headSet(toElement, inclusive);
  }

  /**
   * A sensible definition of {@link #headSet(Object)} in terms of the {@code headSet(E, boolean)}
   * method of the backing navigable set.
   */
  protected SortedSet<E> standardHeadSet(@ParametricNullness E toElement) {
    // Exclusive, which matches SortedSet.headSet.
    return headSet(toElement, false);
  }

  @Override
  public NavigableSet<E> tailSet(@ParametricNullness E fromElement, boolean inclusive) {
    return delegate().tailSet(fromElement, inclusive);
  }

  /**
   * A sensible definition of {@link #tailSet(Object)} in terms of the {@code tailSet(E, boolean)}
   * method of the backing navigable set.
   */
  protected SortedSet<E> standardTailSet(@ParametricNullness E fromElement) {
    // Inclusive, which matches SortedSet.tailSet.
    return tailSet(fromElement, true);
  }
}
