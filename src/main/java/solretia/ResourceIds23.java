/*
 * Holds static int resource identifiers. The private constructor means the class is never
 * instantiated; the values are only read through the static fields.
 */
package solretia;

public final class ResourceIds23 {
    /**
     * The fields are not final, so javac does not inline them into callers; code that reads them
     * gets the current value, and these values can be reassigned at runtime.
     */
    public static int resourceIdA = 2131166118;
    public static int resourceIdB = 2131166111;
    public static int resourceIdC = 2131166119;
    public static int resourceIdD = 2131165443;
    public static int resourceIdE = 2131166105;
    public static int resourceIdF = 2131165445;
    public static int resourceIdG = 2131166104;
    public static int resourceIdH = 2131165442;
    public static int resourceIdI = 2131165444;
    public static int resourceIdJ = 2131166114;
    public static int resourceIdK = 2131166110;
    public static int resourceIdL = 2131165440;
    public static int resourceIdM = 2131166116;
    public static int resourceIdN = 2131165441;
    public static int resourceIdO = 2131166122;
    public static int resourceIdP = 2131166121;
    public static int resourceIdQ = 2131166112;
    public static int resourceIdR = 2131166106;
    public static int resourceIdS = 2131166113;
    public static int resourceIdT = 2131166120;
    public static int resourceIdU = 2131165439;
    public static int resourceIdV = 2131166117;

    private ResourceIds23() {
    }
}
