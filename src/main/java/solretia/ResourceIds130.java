/*
 * Holds one resource id in a public static field that is not final, so it can be reassigned; the
 * class cannot be instantiated.
 */
package solretia;

public final class ResourceIds130 {
    public static int labelResId = 2132019023;

    private ResourceIds130() {
    }
}
