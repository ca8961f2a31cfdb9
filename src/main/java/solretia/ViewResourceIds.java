package solretia;

/**
 * Holds an Android resource id.
 */
public final class ViewResourceIds {
    /**
     * Public and not final, so any code can reassign this id at run time.
     */
    public static int resourceId = 2131492948;

    /*
     * Make sure the class cannot be instantiated.
     * */
    private ViewResourceIds() {}

}
