/*
 * Holds seven integer resource identifiers as public static fields. They are not final, so any
 * code can reassign them at runtime.
 */
package solretia;

public final class ResourceIds95 {

    private ResourceIds95() {
    }

    public static int resourceIdA = 2132083180;
    public static int resourceIdB = 2132083188;

    public static int resourceIdC = 2132083186;
    public static int resourceIdD = 2132083181;
    public static int resourceIdE = 2132083688;
    public static int resourceIdF = 2132083183;
    public static int resourceIdG = 2132083687;
}
