/*
 * Holds eight public static int identifiers. They are not final, so they can be reassigned, and
 * the private constructor blocks instantiation.
 */
package solretia;

public final class ResourceIds53 {
   public static int resId1 = 2132083688;
   public static int resId2 = 2132083180;
   public static int resId3 = 2132083181;
   public static int resId4 = 2132083183;
   public static int resId5 = 2132083687;
   public static int resId6 = 2132083188;
   public static int resId7 = 2132083985;
   public static int resId8 = 2132083186;

   private ResourceIds53() {
   }
}
