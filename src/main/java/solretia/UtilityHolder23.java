/*
 * Final class with only a private constructor, so it cannot be instantiated or extended.
 */
package solretia;

public final class UtilityHolder23 {
  private UtilityHolder23() {
  }
}
