/*
 * Adds the NavigableSet operations to a predicate-filtered set. Range views (descending, sub, head
 * and tail sets) are taken from the underlying navigable set and wrapped again by filter with the
 * same predicate, so a view of a view keeps the filter. The nearest-element queries, the polls and
 * the descending iterator are answered by delegate() directly.
 */
package solretia;

import java.util.Iterator;
import java.util.NavigableSet;

/**
 * A navigable set that filters another navigable set by a predicate.
 */
public class DelegatingNavigableSet<E> extends PredicateFilteredSet<E> implements NavigableSet<E> {

  private static final long serialVersionUID = 20150528L;

  public static <E> DelegatingNavigableSet<E>
      filter(NavigableSet<E> unfiltered,
             Predicate3<? super E> predicate) {
    // Static factory that the view methods below use to rewrap each derived set with the current
    // predicate.
    return new DelegatingNavigableSet<E>(unfiltered, predicate);
  }

  protected DelegatingNavigableSet(NavigableSet<E> unfiltered,
                                   Predicate3<? super E> predicate) {
    super(unfiltered, predicate);
  }

  @Override
  protected NavigableSet<E> delegate() {
    // The cast relies on the constructor having passed a NavigableSet to the superclass.
    return (NavigableSet<E>) super.delegate();
  }

  @Override
  public E lower(E e) {
    return delegate().lower(e);
  }

  @Override
  public E floor(E e) {
    return delegate().floor(e);
  }

  @Override
  public E ceiling(E e) {
    return delegate().ceiling(e);
  }

  @Override
  public E higher(E e) {
    return delegate().higher(e);
  }

  @Override
  public E pollFirst() {
    return delegate().pollFirst();
  }

  @Override
  public E pollLast() {
    return delegate().pollLast();
  }

  @Override
  public NavigableSet<E> descendingSet() {
    // Wrapping the reversed set again keeps the predicate on the descending view.
    return filter(delegate().descendingSet(), predicate);
  }

  @Override
  public Iterator<E> descendingIterator() {
    return delegate().descendingIterator();
  }

  @Override
  public NavigableSet<E> subSet(
      E fromElement, boolean fromInclusive, E toElement, boolean toInclusive) {
    // Bounds and inclusivity are passed through unchanged; only the resulting range is rewrapped.
    return filter(delegate().subSet(fromElement, fromInclusive, toElement, toInclusive), predicate);
  }

  @Override
  public NavigableSet<E> headSet(E toElement, boolean inclusive) {
    return filter(delegate().headSet(toElement, inclusive), predicate);
  }

  @Override
  public NavigableSet<E> tailSet(E fromElement, boolean inclusive) {
    return filter(delegate().tailSet(fromElement, inclusive), predicate);
  }
}
