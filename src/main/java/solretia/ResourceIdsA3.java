/*
 * Declares twenty-two static int fields, each set to the number in its own name. The fields are
 * neither final nor compile-time constants, so readers see the current value at run time,
 * including any reassignment. The private constructor prevents instances.
 */
package solretia;

public final class ResourceIdsA3 {
    private ResourceIdsA3() {}

    public static int resId2131166113 = 2131166113;
    public static int resId2131166119 = 2131166119;
    public static int resId2131165440 = 2131165440;
    public static int resId2131166118 = 2131166118;
    public static int resId2131166116 = 2131166116;
    public static int resId2131165441 = 2131165441;
    public static int resId2131165445 = 2131165445;
    public static int resId2131165442 = 2131165442;
    public static int resId2131166110 = 2131166110;
    public static int resId2131166105 = 2131166105;
    public static int resId2131166111 = 2131166111;
    public static int resId2131166112 = 2131166112;
    public static int resId2131166117 = 2131166117;
    public static int resId2131165439 = 2131165439;
    public static int resId2131165443 = 2131165443;
    public static int resId2131166104 = 2131166104;
    public static int resId2131165444 = 2131165444;
    public static int resId2131166106 = 2131166106;
    public static int resId2131166121 = 2131166121;
    public static int resId2131166122 = 2131166122;
    public static int resId2131166120 = 2131166120;
    public static int resId2131166114 = 2131166114;
}
