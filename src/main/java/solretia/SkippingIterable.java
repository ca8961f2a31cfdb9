/*
 * Iterable view that skips the first count elements of its source, worked out again each time
 * iterator is called.
 */
package solretia;

import com.google.common.collect.FluentIterable;

import java.util.Iterator;
import java.util.List;

public class SkippingIterable extends FluentIterable {
   final Iterable source;
   final int count;

   SkippingIterable(Iterable source, int count) {
      this.source = source;
      this.count = count;
   }

   @Override
   public Iterator iterator() {
      if (this.source instanceof List<?>) {
         List list = (List)this.source;
         // Lists use a subList view starting at min(size, count). For example, size 3 and count 5
         // give subList(3, 3), which is empty instead of an index error.
         return list.subList(Math.min(list.size(), this.count), list.size()).iterator();
      } else {
         Iterator iterator = this.source.iterator();
         // Other iterables are advanced element by element, stopping early if fewer than count
         // elements exist.
         com.google.common.collect.Iterators.advance(iterator, this.count);
         return new CheckedRemoveIterator(this, iterator);
      }
   }
}
