/*
 * A final class that cannot be instantiated, because its constructor is private, and declares no
 * members.
 */
package solretia;

public final class UtilityHolder15 {
    private UtilityHolder15() {
    }
}
