/*
 * Holds four color resource identifiers as static ints, assigned once in the static initializer;
 * the private constructor prevents instances.
 */
package solretia;

public final class ColorIds2 {
    public static int colorAccent;
    public static int colorBackground;
    public static int colorPrimary;
    public static int colorSurface;

    static {
        colorPrimary = 2131100548;
        colorAccent = 2131100550;
        colorSurface = 2131100528;
        colorBackground = 2131100529;
    }

    private ColorIds2() {

    }
}
