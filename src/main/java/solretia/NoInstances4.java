/*
 * Holder type that cannot be instantiated, because its only constructor is private and it declares
 * no members.
 */
package solretia;

public final class NoInstances4 {
    private NoInstances4() {
    }
}
