/*
 * Blocks instantiation through a private constructor on a final class with no other members.
 */
package solretia;

public final class UtilityHolder26 {
    private UtilityHolder26() {}
}
