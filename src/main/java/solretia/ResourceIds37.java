/*
 * Holds public static int constants. Each name is "res" followed by the value in hex, so
 * res7f0402c3 holds 2130969283, which is 0x7f0402c3. The fields are not final, so code can
 * reassign them at run time.
 */
package solretia;

public final class ResourceIds37 {

    public static int res7f0402c3 = 2130969283;
    public static int res7f0402c6 = 2130969286;
    public static int res7f0402c1 = 2130969281;
    public static int res7f040070 = 2130968688;
    public static int res7f040344 = 2130969412;
    public static int res7f040514 = 2130969876;
    public static int res7f040290 = 2130969232;
    public static int res7f040292 = 2130969234;
    public static int res7f040291 = 2130969233;
    public static int res7f0404b3 = 2130969779;
    public static int res7f0402be = 2130969278;
    public static int res7f0402ca = 2130969290;
    public static int res7f04061b = 2130970139;
    public static int res7f0404ac = 2130969772;
    public static int res7f0402c2 = 2130969282;
    public static int res7f04051f = 2130969887;
    public static int res7f0402c4 = 2130969284;
    public static int res7f0402c8 = 2130969288;
    public static int res7f04028f = 2130969231;
    public static int res7f0402c5 = 2130969285;
    public static int res7f040293 = 2130969235;
    public static int res7f0402c9 = 2130969289;

    /**
     * Private constructor: the class only holds its static fields.
     */
    private ResourceIds37() {
    }
}
