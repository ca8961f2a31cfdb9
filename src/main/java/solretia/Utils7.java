/*
 * Declares an empty final class; its private constructor prevents instances.
 */
package solretia;

public final class Utils7 {
    private Utils7() {
    }
}
