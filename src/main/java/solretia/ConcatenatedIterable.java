/*
 * Presents the stored array of iterables as one FluentIterable; each iterator() call builds a
 * fresh iterator chaining whatever IndexedIterator yields across the array's length.
 */
package solretia;

import com.google.common.collect.FluentIterable;

import java.util.Iterator;

public class ConcatenatedIterable extends FluentIterable {
 final Iterable[] iterables;

 ConcatenatedIterable(Iterable[] iterables) {
  this.iterables = iterables;
 }

 @Override
 public Iterator iterator() {
  return Iterators.concat(new IndexedIterator(this, iterables.length));
 }
}
