/*
 * Has no members, and the private constructor blocks instances.
 */
package solretia;

public final class ConstantsHolder4 {
    private ConstantsHolder4() {}
}
