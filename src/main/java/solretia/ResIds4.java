/*
 * Holds two public static int ids, assigned once in a static initializer; they are not final and
 * can be reassigned.
 */
package solretia;

public final class ResIds4 {
    public static int PRIMARY_ID;
    public static int SECONDARY_ID;
    
    private ResIds4() {
    }
    
    static {
        ResIds4.PRIMARY_ID = 2131429384;
        ResIds4.SECONDARY_ID = 2131429385;
    }
}
