/*
 * Orders map entries by their keys, handing the two keys to a wrapped comparator.
 */
package solretia;

import java.util.Comparator;
import java.util.Map;
import java.util.Objects;

import javax.annotation.CheckForNull;

public class EntryKeyComparator implements Comparator {
   final Comparator valueComparator;

   EntryKeyComparator(Comparator valueComparator) {
      this.valueComparator = valueComparator;
   }

   /**
    * Null entries throw NullPointerException before any key is read; the sign of the result comes
    * straight from the wrapped comparator.
    */
   public int compare(@CheckForNull Map.Entry a, @CheckForNull Map.Entry b) {
      Objects.requireNonNull(a);
      Objects.requireNonNull(b);
      return this.valueComparator.compare(a.getKey(), b.getKey());
   }

   @Override
   public int compare(@CheckForNull Object a, @CheckForNull Object b) {
      // Raw Comparator bridge; a non-Entry argument fails here with ClassCastException.
      return this.compare((Map.Entry)a, (Map.Entry)b);
   }
}
