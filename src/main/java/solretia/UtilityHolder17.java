/*
 * Final class whose only constructor is private, so other classes cannot instantiate it.
 */
package solretia;

public final class UtilityHolder17 {
    private UtilityHolder17() {
    }
}
