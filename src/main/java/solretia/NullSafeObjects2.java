/*
 * Static null-tolerant equality and hashing helpers; equal treats two nulls as equal, and hash
 * delegates to Arrays.hashCode.
 */
package solretia;


import java.util.Arrays;

import javax.annotation.CheckForNull;

@ElementTypesAreNonnullByDefault
public final class NullSafeObjects2 extends ExtraObjectsMethodsForWeb {

  private NullSafeObjects2() {}

  public static boolean equal(
      @CheckForNull Object a,
      @CheckForNull Object b) {
    // The identity check catches two nulls, and the null test keeps equals from being called on
    // null.
    return a == b || (a != null && a.equals(b));
  }

  public static int hash(@CheckForNull Object ... objects) {
    // Arrays.hashCode gives 0 for a null array and folds element order into the result.
    return Arrays.hashCode(objects);
  }
}
