/*
 * Non-instantiable class whose only member is a private constructor.
 */
package solretia;

public final class Constants4 {
  private Constants4() {
  }
}
