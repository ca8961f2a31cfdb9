/*
 * Yields the keys of the map entries that come from the wrapped iterator, skipping any entry whose
 * value HashConnections.isNotEmpty rejects. The multimap argument is not stored.
 */
package solretia;

import com.google.common.collect.AbstractIterator;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public class FilteredKeyIterator extends AbstractIterator {
   final Iterator iterator;

   FilteredKeyIterator(Multimap multimap, Iterator iterator) {
      this.iterator = iterator;
   }

   @Override
   @CheckForNull
   public Object computeNext() {
      // Skips rejected entries; once the source runs out, endOfData() ends the iteration.
      while(this.iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)this.iterator.next();
         if(HashConnections.isNotEmpty(entry.getValue())) {
            return entry.getKey();
         }
      }

      return this.endOfData();
   }
}
