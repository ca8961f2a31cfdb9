/*
 * Iterable view that yields only the source elements passing a Converter2 filter, through
 * Iterators2.filter.
 */
package solretia;

import com.google.common.collect.FluentIterable;
import java.util.Iterator;

public final class FilteredIterable3 extends FluentIterable {
   final Iterable source;
   final Converter2 filter;

   FilteredIterable3(Iterable source, Converter2 filter) {
      this.source = source;
      this.filter = filter;
   }

   @Override
   public Iterator iterator() {
      // A new source iterator is taken on every call, so each pass reads the source again.
      return Iterators2.filter(this.source.iterator(), this.filter);
   }
}
