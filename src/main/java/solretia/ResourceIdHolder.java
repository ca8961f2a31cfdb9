/*
 * Holds one mutable static int that callers can read or overwrite.
 */
package solretia;

public final class ResourceIdHolder {
    private ResourceIdHolder(){}

    /**
     * Not final, so it is not a compile-time constant: readers see its current value, including
     * any reassignment.
     */
    public static int resourceId = 2131231279;
}
