/*
 * Pairs an int tag with a weak reference to an Owner3, matching only that same live, non-null
 * instance.
 */
package solretia;

import java.lang.ref.WeakReference;

public class WeakSlot {
   final WeakReference<Owner3> ref;
   int tag;

   WeakSlot(int tag, Owner3 owner) {
      this.ref = new WeakReference(owner);
      this.tag = tag;
   }

   boolean matches(Owner3 source) {
      return source != null && this.ref.get() == source;
   }
}
