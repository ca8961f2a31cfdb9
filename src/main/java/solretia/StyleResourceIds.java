package solretia;

/**
 * Holds an Android resource id.
 */
public final class StyleResourceIds {
    /**
     * Public and not final; holds the same number as ViewResourceIds.resourceId.
     */
    public static int resourceId = 2131492948;

    /*
     * Make sure the class cannot be instantiated.
     * */
    private StyleResourceIds() {}

}
