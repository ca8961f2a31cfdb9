/*
 * Static, non-final theme style ids: seven fixed numbers, plus four copied from R.style entries.
 */
package solretia;

public final class ThemeStyles3 {
    private ThemeStyles3() {
    }

    public static int themeDialog = 2132083188;
    public static int themeAlert = 2132083688;
    public static int themeOverlay = 2132083183;
    public static int themeNoActionBar = 2132083181;
    public static int themeTransparent = 2132083186;
    public static int themeTranslucent = 2132083687;
    public static int themeFullscreen = 2132083180;
    /**
     * These four fields take the R.style values when the class is initialised. Reassigning them
     * later does not change R.
     */
    public static int defaultTheme = R.style.AppTheme_Default;
    public static int elbaTheme = R.style.AppTheme_Elba;
    public static int hypoTheme = R.style.AppTheme_Hypo;
    public static int digiTheme = R.style.AppTheme_Digi;
}
