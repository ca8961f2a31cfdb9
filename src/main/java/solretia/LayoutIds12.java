/*
 * Holds one mutable static layout resource id; the class cannot be instantiated.
 */
package solretia;

public final class LayoutIds12 {
    public static int layoutId = 2131492948;

    private LayoutIds12() {

    }
}
