/*
 * Holds one static, non-final resource id; the private constructor prevents instances.
 */
package solretia;

public final class ResourceIds70 {
    public static int resourceId = 2131428423;

    private ResourceIds70() {}
}
