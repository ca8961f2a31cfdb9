package solretia;

/**
 * Theme attribute ids the screens name through this holder.
 */
public final class Attrs {
    public static int captionActive = android.R.attr.textColorPrimary;
    public static int captionInactive = android.R.attr.textColorHint;

    private Attrs() {
    }
}
