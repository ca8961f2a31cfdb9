/*
 * Non-instantiable holder of a static method that does nothing.
 */
package solretia;


@ElementTypesAreNonnullByDefault
final class NoOpUtils {

  private NoOpUtils() {}

  static void noOp() {}
}
