/*
 * Holds no members; its private constructor prevents creating instances.
 */
package solretia;

public class UtilityHolder25 {
    private UtilityHolder25() {
    }
}
