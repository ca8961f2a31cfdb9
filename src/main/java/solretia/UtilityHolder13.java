/*
 * Has no members except a private constructor, so it cannot be instantiated from outside.
 */
package solretia;

public final class UtilityHolder13 {

    private UtilityHolder13() {
    }
}
