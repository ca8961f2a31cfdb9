/*
 * Holds one mutable static int naming a default theme; the class cannot be instantiated.
 */
package solretia;

public final class ThemeIds {
    public static int defaultThemeId = 2131492948;

    private ThemeIds() {
    }
}
