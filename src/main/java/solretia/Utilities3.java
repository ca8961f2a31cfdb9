/*
 * A final class with only a private constructor and no members, so it can't be instantiated or
 * subclassed.
 */
package solretia;

public final class Utilities3 {
   private Utilities3() {
   }
}
