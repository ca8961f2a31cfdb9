/*
 * Holds int resource identifiers as static fields of a class that cannot be instantiated.
 */
package solretia;

public final class ResourceIds138 {
    /**
     * Nothing here reads or maps these numbers. The fields are not final, so any code can reassign
     * them and later readers see the new value.
     */
    public static int resourceId0 = 2131166106;
    public static int resourceId1 = 2131166117;
    public static int resourceId2 = 2131165443;
    public static int resourceId3 = 2131166119;
    public static int resourceId4 = 2131166105;
    public static int resourceId5 = 2131165444;
    public static int resourceId6 = 2131166110;
    public static int resourceId7 = 2131165442;
    public static int resourceId8 = 2131165441;
    public static int resourceId9 = 2131166112;
    public static int resourceId10 = 2131166120;
    public static int resourceId11 = 2131166118;
    public static int resourceId12 = 2131165445;
    public static int resourceId13 = 2131166111;
    public static int resourceId14 = 2131166116;
    public static int resourceId15 = 2131165440;
    public static int resourceId16 = 2131165439;
    public static int resourceId17 = 2131166121;
    public static int resourceId18 = 2131166114;
    public static int resourceId19 = 2131166122;
    public static int resourceId20 = 2131166113;
    public static int resourceId21 = 2131166104;
    private ResourceIds138() {
        // Private constructor to prevent instantiation
    }
}
