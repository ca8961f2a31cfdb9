/*
 * Holds seven theme resource ids as public static fields. They are not final, so any code can
 * reassign them, and the private constructor prevents instances.
 */
package solretia;

public final class ThemeIds3 {
    public static int themeMain = 2132083188;
    public static int themeDialog = 2132083183;
    public static int themeLight = 2132083688;
    public static int themeDark = 2132083687;
    public static int themeOverlay = 2132083181;
    public static int themeSheet = 2132083180;
    public static int themeNoActionBar = 2132083186;

    private ThemeIds3() {
    }
}
