/*
 * Holds one layout resource id; the private constructor prevents instantiation.
 */
package solretia;

public final class LayoutIds11 {
    public static int contentLayout = 2131429379;

    private LayoutIds11() {
    }
}
