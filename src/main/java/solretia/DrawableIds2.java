/*
 * Holds drawable resource ids as public static ints. The fields are not final, so any code can
 * reassign them, and readers see the current values. The 33 initial values are all distinct and
 * cover 0x7f020000 through 0x7f020020 with no gap. The private constructor keeps the class from
 * being instantiated.
 */
package solretia;

public final class DrawableIds2 {
    /**
     * Letter suffixes do not follow id order: drawableIdA holds 0x7f02001f, while drawableIdSmallJ
     * holds the lowest value, 0x7f020000.
     */
    public static int drawableIdA = 0x7f02001f;
    public static int drawableIdB = 0x7f02000e;
    public static int drawableIdC = 0x7f020020;
    public static int drawableIdD = 0x7f02000f;
    public static int drawableIdE = 0x7f02000a;
    public static int drawableIdF = 0x7f02000b;
    public static int drawableIdG = 0x7f020014;
    public static int drawableIdSmallA = 0x7f020004;
    public static int drawableIdSmallB = 0x7f020008;
    public static int drawableIdSmallC = 0x7f020009;
    public static int drawableIdSmallD = 0x7f020013;
    public static int drawableIdSmallE = 0x7f020005;
    public static int drawableIdSmallF = 0x7f020001;
    public static int drawableIdSmallG = 0x7f020019;
    public static int drawableIdSmallH = 0x7f02000d;
    public static int drawableIdSmallI = 0x7f020018;
    public static int drawableIdSmallJ = 0x7f020000;
    public static int drawableIdSmallK = 0x7f02001c;
    public static int drawableIdSmallL = 0x7f020006;
    public static int drawableIdSmallM = 0x7f020010;
    public static int drawableIdSmallN = 0x7f020002;
    public static int drawableIdSmallO = 0x7f020017;
    public static int drawableIdSmallP = 0x7f020015;
    public static int drawableIdSmallQ = 0x7f02001a;
    public static int drawableIdSmallR = 0x7f020012;
    public static int drawableIdSmallS = 0x7f02001d;
    public static int drawableIdSmallT = 0x7f020011;
    public static int drawableIdSmallU = 0x7f02000c;
    public static int drawableIdSmallV = 0x7f02001e;
    public static int drawableIdSmallW = 0x7f020007;
    public static int drawableIdSmallX = 0x7f020016;
    public static int drawableIdSmallY = 0x7f02001b;
    public static int drawableIdSmallZ = 0x7f020003;

    private DrawableIds2() {
    }
}
