/*
 * Holds one static int id, equal to ResourceIdsA.toolbarLayoutId.
 */
package solretia;

public final class ResourceIdsB {
    private ResourceIdsB() {}

    public static int screenLayoutId = 2131492948;
}
