/*
 * A table of int constants, each named by the hex form of its own value. For example, 0x7f0b0458
 * is 0x7f0b0000 plus 0x458, which is 2131427328 plus 1112, or 2131428440.
 */
package solretia;

public final class ResourceIds50 {
    /**
     * Every member is static, and the private constructor keeps the class from being instantiated.
     */
    private ResourceIds50() {}

    /**
     * These fields are public and not final, so any code can reassign them at runtime, and they
     * are not compile-time constants that the compiler would inline.
     */
    public static int id7f0b0458 = 2131428440;
    public static int id7f0b0714 = 2131429140;
    public static int id7f0b0416 = 2131428374;
    public static int id7f0b05cb = 2131428811;
    public static int id7f0b051d = 2131428637;
    public static int id7f0b070d = 2131429133;
    public static int id7f0b0715 = 2131429141;
    public static int id7f0b070f = 2131429135;
    public static int id7f0b05cc = 2131428812;
    public static int id7f0b0045 = 2131427397;
    public static int id7f0b030e = 2131428110;
    public static int id7f0b00c4 = 2131427524;
    public static int id7f0b051e = 2131428638;
    public static int id7f0b042b = 2131428395;
    public static int id7f0b0457 = 2131428439;
    public static int id7f0b03d8 = 2131428312;
    public static int id7f0b051b = 2131428635;
    public static int id7f0b0047 = 2131427399;
    public static int id7f0b051f = 2131428639;
    public static int id7f0b0726 = 2131429158;
    public static int id7f0b0437 = 2131428407;
    public static int id7f0b0050 = 2131427408;
    public static int id7f0b070e = 2131429134;
    public static int id7f0b0415 = 2131428373;
    public static int id7f0b00e6 = 2131427558;
    public static int id7f0b0049 = 2131427401;
    public static int id7f0b0727 = 2131429159;
    public static int id7f0b004f = 2131427407;
}
