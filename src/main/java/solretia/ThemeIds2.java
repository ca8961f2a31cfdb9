/*
 * Holds seven theme-related int ids as public static fields. They are not final, so any code can
 * reassign them.
 */
package solretia;

public final class ThemeIds2 {

    public static int THEME_PRIMARY = 2132083688;

    public static int THEME_ACCENT = 2132083186;

    public static int THEME_SECONDARY = 2132083687;

    public static int THEME_SURFACE = 2132083183;

    public static int THEME_BACKGROUND = 2132083188;

    public static int THEME_DIVIDER = 2132083181;

    public static int THEME_OVERLAY = 2132083180;

    private ThemeIds2() {
    }
}
