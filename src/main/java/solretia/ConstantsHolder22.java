/*
 * Non-instantiable holder; its private constructor prevents instances.
 */
package solretia;

public final class ConstantsHolder22 {
  private ConstantsHolder22() {
  }
}
