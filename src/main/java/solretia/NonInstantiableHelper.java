/*
 * Final class with only a private constructor: no outside instances, no subclasses.
 */
package solretia;

public final class NonInstantiableHelper {
  private NonInstantiableHelper() {}
}
