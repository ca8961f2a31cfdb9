/*
 * Holds two public mutable static int values; the private constructor blocks instantiation.
 */
package solretia;

public final class ResourceIds98 {
   public static int resIdFirst = 2131034135;
   public static int resIdSecond = 2131034136;

   private ResourceIds98() {
   }
}
