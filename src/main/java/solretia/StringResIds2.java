package solretia;

/** Android string resource identifiers used by the app. */
public final class StringResIds2 {

    private StringResIds2() {
        // Prevent instantiation
    }

    /**
     * Public and non-final, so any code can reassign this id.
     */
    public static int stringResId = R.string.gui_notify_dialog_title;

}
