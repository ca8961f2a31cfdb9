/*
 * Supplies a new empty TreeMap on each get, ordered by the stored comparator, or by natural order
 * when that comparator is null.
 */
package solretia;

import com.google.common.base.Supplier;
import java.io.Serializable;
import java.util.Comparator;
import java.util.TreeMap;

public class SortedMapSupplier<C, V> implements Supplier<TreeMap<C, V>>, Serializable {
   private static final long serialVersionUID = 0L;
   final Comparator<? super C> comparator;

   SortedMapSupplier(Comparator<? super C> comparator) {
      this.comparator = comparator;
   }

   @Override
   public TreeMap<C, V> get() {
      return new TreeMap<>(this.comparator);
   }
}
