/*
 * Holds integer attribute ids as public static fields, and a private constructor blocks instances.
 * The fields are not final, so any code can reassign them at runtime. The blank lines split the
 * fields into groups, but nothing in the class treats those groups differently.
 */
package solretia;

public final class AttrIds25 {
    private AttrIds25() {
    }

    public static int attrId01 = 2130969289;
    public static int attrId02 = 2130969414;
    public static int attrId03 = 2130969284;
    public static int attrId04 = 2130969290;

    public static int attrId05 = 2130970139;
    public static int attrId06 = 2130969282;
    public static int attrId07 = 2130969397;
    public static int attrId08 = 2130969288;
    public static int attrId09 = 2130969285;
    public static int attrId10 = 2130968688;
    public static int attrId11 = 2130969413;
    public static int attrId12 = 2130969278;
    public static int attrId13 = 2130969467;

    public static int attrId14 = 2130969479;
    public static int attrId15 = 2130969283;
    public static int attrId16 = 2130969079;
    public static int attrId17 = 2130969286;

    public static int attrId18 = 2130969906;
    public static int attrId19 = 2130969478;
    public static int attrId20 = 2130969281;

    public static int attrId21 = 2130969415;

}
