/*
 * Holds six int ids in public static fields that are not final, so they are not compile-time
 * constants and any code can reassign them; the private constructor prevents instances.
 */
package solretia;

public final class StringIds3 {
    public static int stringIdA = 2131624254;
    public static int stringIdB = 2131624263;
    public static int stringIdC = 2131624255;
    public static int stringIdD = 2131624268;
    public static int stringIdE = 2131624267;
    public static int stringIdF = 2131624262;

    private StringIds3() {
    }
}
