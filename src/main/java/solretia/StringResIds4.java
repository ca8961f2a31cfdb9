/*
 * Holds one string resource id as a non-final static int.
 */
package solretia;

public final class StringResIds4 {
    private StringResIds4() {}

    public static int loyaltyMessageText = 2132019023;
}
