/*
 * Holds one non-final static resource id; the class cannot be instantiated.
 */
package solretia;

public final class ResourceIds39 {
   public static int resId = 2132083010;

   private ResourceIds39() {
   }
}
