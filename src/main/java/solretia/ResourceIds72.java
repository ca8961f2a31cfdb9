/*
 * Holder of int constants, each initialized to the hexadecimal value spelled in its own name, e.g.
 * res_0x7f070104 holds 0x7f070104.
 */
package solretia;

public final class ResourceIds72
{

    /**
     * The fields are static but not final, so any assignment elsewhere changes the value every
     * reader sees.
     */
    public static int res_0x7f0703a7 = 0x7f0703a7;
    public static int res_0x7f070104 = 0x7f070104;
    public static int res_0x7f07039f = 0x7f07039f;
    public static int res_0x7f070399 = 0x7f070399;
    public static int res_0x7f0703a4 = 0x7f0703a4;
    public static int res_0x7f0703a0 = 0x7f0703a0;
    public static int res_0x7f070102 = 0x7f070102;
    public static int res_0x7f070105 = 0x7f070105;
    public static int res_0x7f070103 = 0x7f070103;
    public static int res_0x7f0703a8 = 0x7f0703a8;
    public static int res_0x7f0703a1 = 0x7f0703a1;
    public static int res_0x7f070398 = 0x7f070398;
    public static int res_0x7f0703a9 = 0x7f0703a9;
    public static int res_0x7f0703a2 = 0x7f0703a2;
    public static int res_0x7f070101 = 0x7f070101;
    public static int res_0x7f0700ff = 0x7f0700ff;
    public static int res_0x7f0703a6 = 0x7f0703a6;
    public static int res_0x7f07039e = 0x7f07039e;
    public static int res_0x7f0703a5 = 0x7f0703a5;
    public static int res_0x7f07039a = 0x7f07039a;
    public static int res_0x7f0703aa = 0x7f0703aa;
    public static int res_0x7f070100 = 0x7f070100;

    /**
     * Private constructor: the class only groups statics and is not instantiated.
     */
    private ResourceIds72()
    {
    }
}
