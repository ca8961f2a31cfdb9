/*
 * Has no members; the private constructor means it cannot be instantiated.
 */
package solretia;

public final class StaticHelpers {
    private StaticHelpers() {
    }
}
