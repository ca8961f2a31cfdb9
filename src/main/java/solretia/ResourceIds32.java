/*
 * Holds one non-final identifier whose value equals LayoutIds5.titleLayout.
 */
package solretia;

public final class ResourceIds32 {
    private ResourceIds32() {
    }

    public static int primaryLayout = 2131492948;
}
