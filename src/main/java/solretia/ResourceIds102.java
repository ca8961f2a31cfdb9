/*
 * Seven static, non-final int fields whose names give their values in hex; the private constructor
 * blocks instantiation.
 */
package solretia;

public final class ResourceIds102 {

    public static int RES_7F0E013F = 2131624255;
    public static int RES_7F0E008A = 2131624074;
    public static int RES_7F0E014C = 2131624268;
    public static int RES_7F0E0146 = 2131624262;
    public static int RES_7F0E014B = 2131624267;
    public static int RES_7F0E013E = 2131624254;
    public static int RES_7F0E0147 = 2131624263;

    private ResourceIds102() {}
}
