/*
 * Non-instantiable holder for a static helper that empties an android LongSparseArray.
 */
package solretia;

import android.util.LongSparseArray;

public class SparseArrays {
   private SparseArrays() {
   }

   static void clear(LongSparseArray array) {
      array.clear();
   }
}
