/*
 * Three non-final static int resource identifiers, each equal to its hexadecimal name.
 */
package solretia;

public final class ResourceIds34 {

   public static int res7f050008 = 2131034120;

   public static int res7f050007 = 2131034119;

   public static int res7f050016 = 2131034134;

   private ResourceIds34() {
   }
}
