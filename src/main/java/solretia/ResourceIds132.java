/*
 * Holds twenty-one public static int resource identifiers in a class that cannot be instantiated.
 * The fields are not final, so any code can reassign them.
 */
package solretia;

public final class ResourceIds132 {
    /**
     * Private, so the class serves only as a holder for its static fields.
     */
    private ResourceIds132() {
    }

    public static int resId01 = 2130969397;

    public static int resId02 = 2130969290;

    public static int resId03 = 2130969467;

    public static int resId04 = 2130969414;

    public static int resId05 = 2130969284;

    public static int resId06 = 2130969415;

    public static int resId07 = 2130969285;

    public static int resId08 = 2130969278;

    public static int resId09 = 2130968688;

    public static int resId10 = 2130969906;

    public static int resId11 = 2130969283;

    public static int resId12 = 2130969289;

    public static int resId13 = 2130969479;

    public static int resId14 = 2130969413;

    public static int resId15 = 2130969079;

    public static int resId16 = 2130969286;

    public static int resId17 = 2130969288;

    public static int resId18 = 2130969281;

    public static int resId19 = 2130970139;

    public static int resId20 = 2130969282;

    public static int resId21 = 2130969478;
}
