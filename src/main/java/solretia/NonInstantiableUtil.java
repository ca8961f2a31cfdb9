/*
 * Final class whose only member is a private constructor, blocking outside instantiation.
 */
package solretia;

public final class NonInstantiableUtil {

  private NonInstantiableUtil() {}

}
