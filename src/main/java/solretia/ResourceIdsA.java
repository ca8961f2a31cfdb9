/*
 * Holds five public static non-final int ids; toolbarLayoutId equals ResourceIdsB.screenLayoutId.
 */
package solretia;

public final class ResourceIdsA {
    private ResourceIdsA() {}

    public static int dialogLayoutId = 2131492867;
    public static int itemLayoutId = 2131492878;
    public static int listLayoutId = 2131492866;
    public static int rowLayoutId = 2131492879;
    public static int toolbarLayoutId = 2131492948;
}
