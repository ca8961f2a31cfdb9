/*
 * Holds integer style-resource ids for the app's themes as public static fields; the private
 * constructor keeps the class from being instantiated.
 */
package solretia;

public final class ThemeResourceIds {

    public static int themeMain = 2132083188;
    public static int themeAlert = 2132083181;
    public static int themeSplash = 2132083687;
    public static int themeToolbar = 2132083186;
    public static int themeLight = 2132083985;
    public static int themeDark = 2132083688;
    public static int themeOverlay = 2132083183;
    public static int themeBottomSheet = 2132083180;

    private ThemeResourceIds() {
    }
}
