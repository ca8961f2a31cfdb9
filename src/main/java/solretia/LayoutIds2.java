/*
 * Holds one public static int that is not final, so callers can reassign it.
 */
package solretia;

public final class LayoutIds2 {
    private LayoutIds2() {}

    public static int layoutId = 2131492948;
}
