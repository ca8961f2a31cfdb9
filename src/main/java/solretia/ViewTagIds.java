package solretia;

/**
 * View tag keys (id resources) held as public non-final ints, like ViewIds.
 */
public final class ViewTagIds {
    /** Marks a view the font inflater already handled. */
    public static int app_view_used = R.id.app_view_used;

    private ViewTagIds() {
    }
}
