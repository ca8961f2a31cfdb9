/*
 * Holds twelve integer resource identifiers in public static fields that are not final and so can
 * be reassigned; the private constructor prevents instances.
 */
package solretia;

public final class ResourceIds97 {
    public static int resourceId1 = 2131231514;
    public static int resourceId2 = 2131231518;
    public static int resourceId3 = 2131231511;
    public static int resourceId4 = 2131231517;
    public static int resourceId5 = 2131231510;
    public static int resourceId6 = 2131231508;
    public static int resourceId7 = 2131231512;
    public static int resourceId8 = 2131231513;
    public static int resourceId9 = 2131231507;
    public static int resourceId10 = 2131231516;
    public static int resourceId11 = 2131231515;
    public static int resourceId12 = 2131231509;

    private ResourceIds97() {
    }
}
