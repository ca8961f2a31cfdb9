/*
 * Set view of an ArrayMap2's keys. Iteration goes through MapKeyIterator, and size reads the map's
 * size field on each call, so the size follows the map as it changes.
 */
package solretia;

import java.util.AbstractSet;
import java.util.Iterator;

public final class MapKeySet6 extends AbstractSet {
   final ArrayMap2 map;

   MapKeySet6(ArrayMap2 map) {
      super();
      this.map = map;
   }

   @Override
   public Iterator iterator() {
      return new MapKeyIterator(this.map);
   }

   @Override
   public int size() {
      return this.map.size;
   }
}
