/*
 * Non-instantiable class with no members beyond its private constructor.
 */
package solretia;

public final class Helpers2 {

   private Helpers2() {
   }
}
