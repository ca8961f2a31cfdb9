/*
 * Holds a table of int ids as public static fields, one per name, and each name ends in its value
 * written in hexadecimal: attr_7f040150 is 2130968912, which is 0x7f040150. The fields are not
 * final, so they are not compile-time constants and any code can reassign them at runtime. Readers
 * always get the current value.
 */
package solretia;

public final class AttrIds6 {

    /**
     * 0x7f040150 splits into 0x7f04 in the upper half, which every field here shares, and 0x0150
     * in the lower half; 0x7f040000 is 2130968576, and adding 0x150 (336) gives 2130968912.
     */
    public static int attr_7f040150 = 2130968912;

    public static int attr_7f0401f7 = 2130969079;

    public static int attr_7f040386 = 2130969478;

    public static int attr_7f0404c3 = 2130969795;

    public static int attr_7f040620 = 2130970144;

    public static int attr_7f040151 = 2130968913;

    public static int attr_7f040073 = 2130968691;

    public static int attr_7f04062a = 2130970154;

    public static int attr_7f040622 = 2130970146;

    public static int attr_7f04061b = 2130970139;

    public static int attr_7f040156 = 2130968918;

    public static int attr_7f04061d = 2130970141;

    public static int attr_7f0403a7 = 2130969511;

    public static int attr_7f0401d0 = 2130969040;

    public static int attr_7f0402c5 = 2130969285;

    public static int attr_7f0402c2 = 2130969282;

    public static int attr_7f04033e = 2130969406;

    public static int attr_7f040649 = 2130970185;

    public static int attr_7f040155 = 2130968917;

    public static int attr_7f040154 = 2130968916;

    public static int attr_7f0402c8 = 2130969288;

    public static int attr_7f040532 = 2130969906;

    public static int attr_7f0402c4 = 2130969284;

    public static int attr_7f040300 = 2130969344;

    public static int attr_7f040347 = 2130969415;

    public static int attr_7f040301 = 2130969345;

    public static int attr_7f0402c6 = 2130969286;

    public static int attr_7f040621 = 2130970145;

    public static int attr_7f04014b = 2130968907;

    public static int attr_7f04061e = 2130970142;

    public static int attr_7f040346 = 2130969414;

    public static int attr_7f0402c1 = 2130969281;

    public static int attr_7f04033d = 2130969405;

    public static int attr_7f0402be = 2130969278;

    public static int attr_7f04033c = 2130969404;

    public static int attr_7f0402c9 = 2130969289;

    public static int attr_7f040152 = 2130968914;

    public static int attr_7f040623 = 2130970147;

    public static int attr_7f04061c = 2130970140;

    public static int attr_7f040153 = 2130968915;

    public static int attr_7f0403bd = 2130969533;

    public static int attr_7f0402c3 = 2130969283;

    public static int attr_7f040070 = 2130968688;

    public static int attr_7f04061f = 2130970143;

    public static int attr_7f040387 = 2130969479;

    public static int attr_7f04018e = 2130968974;

    public static int attr_7f0402ca = 2130969290;

    public static int attr_7f04033f = 2130969407;

    public static int attr_7f040345 = 2130969413;

    public static int attr_7f040335 = 2130969397;

    public static int attr_7f04037b = 2130969467;

    /**
     * The constructor is private and is the only one, so the class only holds static fields and is
     * never instantiated.
     */
    private AttrIds6() {}
}
