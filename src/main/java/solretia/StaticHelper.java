/*
 * Has no members and a private constructor, so it cannot be instantiated.
 */
package solretia;

public final class StaticHelper {

    private StaticHelper() {
    }
}
