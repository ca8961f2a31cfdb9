package solretia;

public final class LayoutIds {
    /**
     * This field is not final, so code may reassign it at run time.
     */
    public static int layoutResId = 2131492948;

    private LayoutIds() {
    }
}
