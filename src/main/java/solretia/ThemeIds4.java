package solretia;

/**
 * Holds one integer id in a public static non-final field. The private constructor blocks
 * instantiation.
 */
public final class ThemeIds4 {
    public static int themeId = 2132019023;

    private ThemeIds4() {
    }
}
