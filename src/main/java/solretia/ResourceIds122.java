/*
 * Holds seventeen integer resource ids as static fields that are not final, so they are not
 * compile-time constants and can be reassigned. Each name is its value in hex, e.g. res7f0402c4 is
 * 0x7f0402c4, which is 2130969284.
 */
package solretia;

/** Resource ids used by this package. */
public final class ResourceIds122 {

    /**
     * The private constructor keeps the class from being instantiated.
     */
    private ResourceIds122() {}

    public static int res7f0402c4 = 2130969284;

    public static int res7f0402c1 = 2130969281;

    public static int res7f0404f0 = 2130969840;

    public static int res7f04061b = 2130970139;

    public static int res7f0402c3 = 2130969283;

    public static int res7f0402c2 = 2130969282;

    public static int res7f0402c9 = 2130969289;

    public static int res7f0402c6 = 2130969286;

    public static int res7f0402c5 = 2130969285;

    public static int res7f0402ca = 2130969290;

    public static int res7f0402c7 = 2130969287;

    public static int res7f0404a2 = 2130969762;

    public static int res7f0402be = 2130969278;

    public static int res7f04045e = 2130969694;

    public static int res7f040070 = 2130968688;

    public static int res7f0402c8 = 2130969288;

    public static int res7f040336 = 2130969398;
}
