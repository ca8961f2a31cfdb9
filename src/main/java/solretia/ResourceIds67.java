/*
 * Holds six public static int resource ids that are not final, so any code can reassign them at
 * run time.
 */
package solretia;

public final class ResourceIds67 {
    public static int res0054 = 2131492948;
    public static int res0017 = 2131492887;
    public static int res000e = 2131492878;
    public static int res0002 = 2131492866;
    public static int res0003 = 2131492867;
    public static int res0008 = 2131492872;

    private ResourceIds67() {
    }
}
