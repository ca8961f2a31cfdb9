/*
 * FluentIterable over a backing Iterable whose each iterator() call wraps a fresh iterator from
 * the backing items, so it can be traversed repeatedly.
 */
package solretia;

import com.google.common.collect.FluentIterable;
import java.util.Iterator;

public final class ReIterable extends FluentIterable {
   final Iterable items;

   public ReIterable(Iterable items) {
      this.items = items;
   }

   @Override
   public Iterator iterator() {
      return new IteratorSource<>(this.items.iterator());
   }
}
