/*
 * Holds six int IDs as public static fields that are not final, so code can reassign them.
 */
package solretia;

public final class ThemeIds7 {
    private ThemeIds7() {}

    public static int themeIdB = 0x7f060023;
    public static int themeIdD = 0x7f060024;
    public static int themeIdA = 0x7f06009c;
    public static int themeIdE = 0x7f06009d;
    public static int themeIdF = 0x7f060370;
    public static int themeIdC = 0x7f060371;
}
