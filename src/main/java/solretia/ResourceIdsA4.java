/*
 * Seven static int resource IDs in a class that cannot be instantiated. The fields are not final,
 * so any code may reassign them.
 */
package solretia;

public final class ResourceIdsA4 {
    public static int resourceIdA = 2131558404;
    public static int resourceIdB = 2131558400;
    public static int resourceIdC = 2131558401;
    public static int resourceIdD = 2131558403;
    public static int resourceIdE = 2131558405;
    public static int resourceIdF = 2131558406;
    public static int resourceIdG = 2131558402;

    private ResourceIdsA4() {
    }
}
