/*
 * Twelve integer values named attrId1 to attrId12, grouped in pairs; they are public, static and
 * not final, so any code can reassign them, and the private constructor prevents instances.
 */
package solretia;

public final class AttrIds13 {

    public static int attrId1 = 2130969282;
    public static int attrId2 = 2130969285;

    public static int attrId3 = 2130970139;
    public static int attrId4 = 2130969286;

    public static int attrId5 = 2130969281;
    public static int attrId6 = 2130969278;

    public static int attrId7 = 2130969283;
    public static int attrId8 = 2130969290;

    public static int attrId9 = 2130969284;
    public static int attrId10 = 2130969288;

    public static int attrId11 = 2130969289;
    public static int attrId12 = 2130968688;

    private AttrIds13() {
    }

}
