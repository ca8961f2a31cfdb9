/*
 * A final class that cannot be instantiated because its only constructor is private.
 */
package solretia;

public final class NoInstances6 {
    private NoInstances6() {
    }
}
