/*
 * Has no members, and the private constructor prevents instantiation.
 */
package solretia;

public final class NonInstantiable5 {
    private NonInstantiable5() {
    }
}
