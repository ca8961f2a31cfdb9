/*
 * Holds six int resource ids as mutable static fields; the private constructor prevents instances.
 */
package solretia;

public final class ResourceIds64 {

    public static int resourceId263 = 2131624263;
    public static int resourceId267 = 2131624267;
    public static int resourceId268 = 2131624268;
    public static int resourceId254 = 2131624254;
    public static int resourceId262 = 2131624262;
    public static int resourceId255 = 2131624255;

    private ResourceIds64() {
    }
}
