/*
 * Each iterator call builds a fresh, unmodifiable iterator over source, filtered by the
 * Iterables.notNull() predicate.
 */
package solretia;

import java.util.Iterator;

public class FilteredIterable2
  extends AbstractIterable
{
  final Iterable source;

  @Override
  public Iterator iterator() {
    return Iterators.unmodifiable(Iterators.filter(this.source.iterator(), Iterables.notNull()));
  }

  public FilteredIterable2(Iterable source) {
    this.source = source;
  }
}
