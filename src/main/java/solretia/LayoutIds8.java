/*
 * Holds a single public static, non-final int; no instances can be made.
 */
package solretia;

public final class LayoutIds8 {
    public static int layoutId = 2131492948;

    private LayoutIds8() {
    }
}
