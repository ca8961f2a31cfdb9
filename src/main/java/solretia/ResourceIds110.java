/*
 * Holds int identifiers in public static fields, which are not final and so can be reassigned; the
 * class cannot be instantiated.
 */
package solretia;

/** Android view resource identifiers. */
public final class ResourceIds110 
{
    /**
     * Each name ends in its value written in hex, e.g. 0x7F0B0459 is 2131428441.
     */
    public static int ID_7F0B0459 = 2131428441;
    public static int ID_7F0B0454 = 2131428436;
    public static int ID_7F0B05BC = 2131428796;
    public static int ID_7F0B00ED = 2131427565;
    public static int ID_7F0B05A6 = 2131428774;
    public static int ID_7F0B05C7 = 2131428807;
    public static int ID_7F0B05CD = 2131428813;
    public static int ID_7F0B075F = 2131429215;
    /** Private constructor.
     */
    private ResourceIds110() {
    }
}
