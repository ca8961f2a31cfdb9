/*
 * Declares a final class with a private constructor and no other members.
 */
package solretia;

public final class UtilityHolder12 {
    private UtilityHolder12() {}
}
