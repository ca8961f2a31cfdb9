/*
 * Holds ten static int resource ids, 0x7f010000 through 0x7f010009, declared out of order; each
 * value is the decimal form of the hex in its name, and the fields are not final, so they can be
 * reassigned.
 */
package solretia;

/**
 * Resource ids.
 */
public final class AttrIds3 {

    private AttrIds3() {}

    public static int res_7f010000 = 2130771968;

    public static int res_7f010008 = 2130771976;

    public static int res_7f010007 = 2130771975;

    public static int res_7f010005 = 2130771973;

    public static int res_7f010003 = 2130771971;

    public static int res_7f010002 = 2130771970;

    public static int res_7f010001 = 2130771969;

    public static int res_7f010004 = 2130771972;

    public static int res_7f010006 = 2130771974;

    public static int res_7f010009 = 2130771977;
}
