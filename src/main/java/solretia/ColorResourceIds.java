/*
 * Holds four mutable static int fields, each set to the same number its name carries.
 */
package solretia;

public final class ColorResourceIds {
    private ColorResourceIds() {}

    public static int resId2131100528 = 2131100528;
    public static int resId2131099684 = 2131099684;
    public static int resId2131100529 = 2131100529;
    public static int resId2131099683 = 2131099683;
}
