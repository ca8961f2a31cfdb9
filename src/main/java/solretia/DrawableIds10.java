/*
 * Groups twelve drawable resource IDs as public static int fields, which are not final and so can
 * be reassigned; the private constructor prevents instances.
 */
package solretia;

public final class DrawableIds10 {
    public static int iconPrimary = 0x7f080314;
    public static int iconSecondary = 0x7f08031d;
    public static int iconTertiary = 0x7f080317;
    public static int iconQuaternary = 0x7f080315;
    public static int iconQuinary = 0x7f08031a;
    public static int iconSenary = 0x7f08031c;
    public static int iconSeptenary = 0x7f08031b;
    public static int iconOctonary = 0x7f080316;
    public static int iconNonary = 0x7f080319;
    public static int iconDenary = 0x7f080318;
    public static int iconUndenary = 0x7f080313;
    public static int iconDuodenary = 0x7f08031e;

    private DrawableIds10() {}
}
