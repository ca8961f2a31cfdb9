/*
 * Has no members, and the private constructor prevents instances from being created outside the
 * class.
 */
package solretia;

public final class UtilityHolder27 {

    private UtilityHolder27() {
    }

}
