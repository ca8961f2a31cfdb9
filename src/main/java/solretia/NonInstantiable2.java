/*
 * Class with only a private constructor, so no outside code can create instances.
 */
package solretia;

public class NonInstantiable2 {
    private NonInstantiable2() { }
}
