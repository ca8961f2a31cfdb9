/*
 * Holds two static, non-final layout ids, and no instances can be created.
 */
package solretia;

public final class LayoutIds3 {

    private LayoutIds3() {
    }

    public static int mainLayoutId = 2131624172;
    public static int itemLayoutId = 2131623968;
}
