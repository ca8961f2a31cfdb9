/*
 * Holds two integer resource ids as public static fields; the private constructor prevents
 * instances.
 */
package solretia;

public final class ResourceIds47 {
    public static int secondId = 2131100621;
    public static int firstId = 2131100620;

    private ResourceIds47() {
    }
}
