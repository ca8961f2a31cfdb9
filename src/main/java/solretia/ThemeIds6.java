/*
 * Holds a single mutable static theme style id, and the class can't be instantiated.
 */
package solretia;

public final class ThemeIds6 {
    public static int themeStyle = 2132019023;

    private ThemeIds6() {}
}
