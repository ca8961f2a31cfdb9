/*
 * Final class with only a private constructor and no members, so code outside it cannot create
 * one.
 */
package solretia;

public final class ConstantsHolder6 {
    private ConstantsHolder6() {
    }
}
