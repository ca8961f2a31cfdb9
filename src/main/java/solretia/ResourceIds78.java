/*
 * Holds 26 integer fields, each set to the number spelled in its name. The private constructor
 * stops the class from being instantiated.
 */
package solretia;

public final class ResourceIds78 {
    private ResourceIds78() {
    }

    /**
     * These fields are not final, so they are not compile-time constants. Code reading them
     * fetches the current value at run time and would see any reassignment.
     */
    public static int res2131166111 = 2131166111;
    public static int res2131166105 = 2131166105;
    public static int res2131165440 = 2131165440;
    public static int res2131166120 = 2131166120;
    public static int res2131165441 = 2131165441;
    public static int res2131165442 = 2131165442;
    public static int res2131165445 = 2131165445;
    public static int res2131166114 = 2131166114;
    public static int res2131166129 = 2131166129;
    public static int res2131166116 = 2131166116;
    public static int res2131166113 = 2131166113;
    public static int res2131166128 = 2131166128;
    public static int res2131166118 = 2131166118;
    public static int res2131166106 = 2131166106;
    public static int res2131166121 = 2131166121;
    public static int res2131166127 = 2131166127;
    public static int res2131165444 = 2131165444;
    public static int res2131166119 = 2131166119;
    public static int res2131166130 = 2131166130;
    public static int res2131166117 = 2131166117;
    public static int res2131165443 = 2131165443;
    public static int res2131166110 = 2131166110;
    public static int res2131166122 = 2131166122;
    public static int res2131166112 = 2131166112;
    public static int res2131166104 = 2131166104;
    public static int res2131165439 = 2131165439;
}
