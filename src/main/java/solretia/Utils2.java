/*
 * Holds no members, and the private constructor prevents creating instances.
 */
package solretia;

public final class Utils2 {

    private Utils2() {
    }
}
