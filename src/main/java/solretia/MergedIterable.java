/*
 * Presents two iterables as one FluentIterable whose iterators come from Iterators2.merge, using
 * the stored comparator.
 */
package solretia;

import com.google.common.collect.FluentIterable;
import java.util.Comparator;
import java.util.Iterator;

public final class MergedIterable extends FluentIterable {

  final Comparator comparator;
  final Iterable left;
  final Iterable right;

  MergedIterable(
      Comparator comparator,
      Iterable left,
      Iterable right) {
    this.comparator = comparator;
    this.left = left;
    this.right = right;
  }

  /**
   * Each call takes fresh iterators from both sources, so repeated iteration restarts both from
   * their beginning.
   */
  @Override public Iterator iterator() {
    return Iterators2.merge(
        comparator,
        left.iterator(),
        right.iterator());
  }

}
