/*
 * Extends BiometricPinView with one refresh operation that implementers must provide.
 */
package solretia

public interface Refreshable : BiometricPinView {
    public fun refresh()
}
