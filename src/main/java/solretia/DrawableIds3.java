/*
 * Holds twelve drawable resource ids as public, non-final static ints that can be reassigned at
 * run time; the private constructor prevents instantiation.
 */
package solretia;

public final class DrawableIds3 {
    public static int iconId1 = 2131231509;
    public static int iconId2 = 2131231515;
    public static int iconId3 = 2131231518;
    public static int iconId4 = 2131231510;
    public static int iconId5 = 2131231516;
    public static int iconId6 = 2131231513;
    public static int iconId7 = 2131231511;
    public static int iconId8 = 2131231512;
    public static int iconId9 = 2131231517;
    public static int iconId10 = 2131231507;
    public static int iconId11 = 2131231508;
    public static int iconId12 = 2131231514;
    private DrawableIds3() {
    }
}
