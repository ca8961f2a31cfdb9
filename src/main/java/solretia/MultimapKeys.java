/*
 * Set view over the column keys of a NestedMapTable. Iteration and contains are delegated to the
 * table. Removal edits each row map in backingMap and drops rows left empty, so no empty row map
 * remains after a removal. Both constructors end in the private one, and the marker argument is
 * ignored.
 */
package solretia;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import javax.annotation.CheckForNull;

public class MultimapKeys extends NestedMapTableSet {
   final NestedMapTable multimap;

   private MultimapKeys(NestedMapTable multimap) {
      super(multimap, (AccessMarker)null);
      this.multimap = multimap;
   }

   @Override
   public Iterator iterator() {
      return this.multimap.columnKeyIterator();
   }

   @Override
   public int size() {
      // Nothing is cached, so each size call walks the whole key iterator.
      return Iterators.size(this.iterator());
   }

   @Override
   public boolean remove(@CheckForNull Object o) {
      // A null key never matches, so false is returned without scanning.
      if (o == null) {
         return false;
      } else {
         boolean modified = false;
         Iterator iterator = this.multimap.backingMap.values().iterator();

         while(iterator.hasNext()) {
            Map<?, ?> values = (Map)iterator.next();
            // The same column key can sit in many rows, so the loop keeps scanning after the first
            // hit.
            if (values.keySet().remove(o)) {
               modified = true;
               if (values.isEmpty()) {
                  // Removing through the values iterator drops the emptied row without a
                  // ConcurrentModificationException.
                  iterator.remove();
               }
            }
         }

         return modified;
      }
   }

   @Override
   public boolean removeAll(Collection c) {
       // A null collection is rejected before any row is modified.
       Preconditions5.checkNotNull(c);
      boolean modified = false;
      Iterator iterator = this.multimap.backingMap.values().iterator();

      while(iterator.hasNext()) {
         Map<?, ?> values = (Map)iterator.next();
         if (Iterators.removeAll(values.keySet().iterator(), c)) {
            modified = true;
            if (values.isEmpty()) {
               iterator.remove();
            }
         }
      }

      return modified;
   }

   @Override
   public boolean retainAll(Collection c) {
       Preconditions5.checkNotNull(c);
      boolean modified = false;
      Iterator iterator = this.multimap.backingMap.values().iterator();

      while(iterator.hasNext()) {
         Map<?, ?> values = (Map)iterator.next();
         // Rows emptied by retainAll are dropped too: with c = {a}, row {a, b} becomes {a} and row
         // {b} is removed.
         if (values.keySet().retainAll(c)) {
            modified = true;
            if (values.isEmpty()) {
               iterator.remove();
            }
         }
      }

      return modified;
   }

   @Override
   public boolean contains(@CheckForNull Object o) {
      return this.multimap.containsColumn(o);
   }

   public MultimapKeys(NestedMapTable multimap, AccessMarker marker) {
      this(multimap);
   }
}
