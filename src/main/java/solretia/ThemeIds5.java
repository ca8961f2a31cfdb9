/*
 * Holds two non-final static int ids for primary and secondary text, which any code can read or
 * reassign.
 */
package solretia;

public final class ThemeIds5 {

    private ThemeIds5() {
    }

    public static int primaryTextId = 2131100620;
    public static int secondaryTextId = 2131100621;

}
