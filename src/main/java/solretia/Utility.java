/*
 * Holds no members, and the private constructor prevents instances.
 */
package solretia;

public final class Utility {
    private Utility() {
    }
}
