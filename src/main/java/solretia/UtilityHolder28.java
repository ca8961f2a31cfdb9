/*
 * Final class with only a private constructor, so it cannot be instantiated or subclassed.
 */
package solretia;

public final class UtilityHolder28 {

    private UtilityHolder28(){}
}
