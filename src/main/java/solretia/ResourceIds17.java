/*
 * Holds a table of static int resource ids, each value the decimal form of the hex in its field
 * name, all starting 0x7f08. Most fall between 0x7f08009d and 0x7f0800ea; three lie above, at
 * 0x7f0801f7, 0x7f0801fb and 0x7f08031b. The fields are public and not final, so any code can
 * reassign them and readers see the current value, not a compile-time constant.
 */
package solretia;

/**
 * Resource ids.
 */
public final class ResourceIds17 {

    /**
     * The private constructor keeps the class from being instantiated; the ids are reached through
     * the static fields alone.
     */
    private ResourceIds17() {}

    /**
     * Example: 0x7f0800d1 is 0x7f080000 (2131230720) plus 0xd1 (209), giving 2131230929.
     */
    public static int res_7f0800d1 = 2131230929;

    public static int res_7f0800c6 = 2131230918;

    public static int res_7f0800c7 = 2131230919;

    public static int res_7f0800c3 = 2131230915;

    public static int res_7f0800b4 = 2131230900;

    public static int res_7f0800ab = 2131230891;

    public static int res_7f0800e6 = 2131230950;

    public static int res_7f0800b5 = 2131230901;

    public static int res_7f0800bf = 2131230911;

    public static int res_7f0800a0 = 2131230880;

    public static int res_7f0800cc = 2131230924;

    /**
     * This is the lowest id in the table, 0x7f08009d.
     */
    public static int res_7f08009d = 2131230877;

    public static int res_7f0800d5 = 2131230933;

    public static int res_7f0800b6 = 2131230902;

    public static int res_7f0800af = 2131230895;

    public static int res_7f0800e2 = 2131230946;

    public static int res_7f0800a6 = 2131230886;

    public static int res_7f0800d9 = 2131230937;

    public static int res_7f0800de = 2131230942;

    public static int res_7f0800b3 = 2131230899;

    public static int res_7f0800a2 = 2131230882;

    public static int res_7f0800d2 = 2131230930;

    public static int res_7f0800c5 = 2131230917;

    public static int res_7f0800df = 2131230943;

    public static int res_7f0800cd = 2131230925;

    public static int res_7f0800e1 = 2131230945;

    public static int res_7f0800aa = 2131230890;

    public static int res_7f0800a9 = 2131230889;

    /**
     * This is the highest id in the lower range, 0x7f0800ea; only the three outliers are larger.
     */
    public static int res_7f0800ea = 2131230954;

    public static int res_7f0800c4 = 2131230916;

    public static int res_7f0800a5 = 2131230885;

    public static int res_7f0800e0 = 2131230944;

    public static int res_7f0800d0 = 2131230928;

    public static int res_7f0800ad = 2131230893;

    /**
     * One of the three outliers and the largest value here: 0x31b (795) above 0x7f080000.
     */
    public static int res_7f08031b = 2131231515;

    public static int res_7f0800be = 2131230910;

    public static int res_7f08009e = 2131230878;

    public static int res_7f0800ca = 2131230922;

    public static int res_7f0800c0 = 2131230912;

    public static int res_7f0800c9 = 2131230921;

    public static int res_7f0800b7 = 2131230903;

    public static int res_7f0800e7 = 2131230951;

    /**
     * An outlier: 0x1f7 (503) above 0x7f080000, giving 2131231223; res_7f0801fb sits 4 higher at
     * 2131231227.
     */
    public static int res_7f0801f7 = 2131231223;

    public static int res_7f0800ac = 2131230892;

    public static int res_7f0800e9 = 2131230953;

    public static int res_7f0800d7 = 2131230935;

    public static int res_7f0800b0 = 2131230896;

    public static int res_7f0800ba = 2131230906;

    public static int res_7f08009f = 2131230879;

    public static int res_7f0800a3 = 2131230883;

    public static int res_7f0800ae = 2131230894;

    public static int res_7f0800db = 2131230939;

    public static int res_7f0800bb = 2131230907;

    public static int res_7f0800b2 = 2131230898;

    public static int res_7f0800ce = 2131230926;

    public static int res_7f0800bc = 2131230908;

    public static int res_7f0800c2 = 2131230914;

    public static int res_7f0800b8 = 2131230904;

    public static int res_7f0800d8 = 2131230936;

    public static int res_7f0800da = 2131230938;

    public static int res_7f0800d6 = 2131230934;

    public static int res_7f0800e8 = 2131230952;

    public static int res_7f0800a8 = 2131230888;

    public static int res_7f0800b9 = 2131230905;

    public static int res_7f0800d3 = 2131230931;

    public static int res_7f0800b1 = 2131230897;

    public static int res_7f0800c8 = 2131230920;

    public static int res_7f0800d4 = 2131230932;

    public static int res_7f0800bd = 2131230909;

    public static int res_7f0800a4 = 2131230884;

    public static int res_7f0801fb = 2131231227;

    public static int res_7f0800cf = 2131230927;

    /**
     * Fields are declared in no numeric order, so find an id by name rather than by position.
     */
    public static int res_7f0800cb = 2131230923;
}
