/*
 * Has no members; the private constructor prevents instances.
 */
package solretia;

public final class Utils {
   private Utils() {
   }
}
