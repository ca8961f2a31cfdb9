/*
 * Holds one Android string resource id in a mutable static int; the class cannot be instantiated.
 */
package solretia;

public final class StringRes2 {
    private StringRes2() {
    }

    public static int apiKeyMissing = 2132019023;
}
