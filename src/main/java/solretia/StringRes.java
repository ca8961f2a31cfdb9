package solretia;

public final class StringRes {
    /**
     * Must match a built string resource id. The field is static and reassignable.
     */
    public static int defaultStringId = 2132019023;
    private StringRes() {
    }
}
