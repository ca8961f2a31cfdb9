/*
 * Non-instantiable holder; its private constructor prevents instances.
 */
package solretia;

public final class ConstantsHolder8 {

  private ConstantsHolder8() {
  }
}
