/*
 * A final class whose only member is a private empty constructor, so it cannot be instantiated.
 */
package solretia;

public final class UtilityHolder30 {
    private UtilityHolder30() {
    }
}
