/*
 * Declares only a private constructor, so other classes cannot instantiate it.
 */
package solretia;

public final class VmlSupport {
   private VmlSupport() {
   }
}
