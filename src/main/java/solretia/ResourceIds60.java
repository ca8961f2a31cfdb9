/*
 * Holds a single int, rootLayout, assigned in a static initializer; the class cannot be
 * instantiated.
 */
package solretia;

public final class ResourceIds60 {
    public static int rootLayout;

    static {
        rootLayout = 2131492948;
    }

    private ResourceIds60() {
    }
}
