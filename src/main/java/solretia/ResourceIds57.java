/*
 * Holds one layout resource id as a public, mutable static int.
 */
package solretia;

public final class ResourceIds57 {
    private ResourceIds57() {}

    public static int layoutId = 2131296258;

}
