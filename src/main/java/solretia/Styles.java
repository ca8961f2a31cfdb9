package solretia;

/**
 * Style resource ids the screens name through this holder.
 */
public final class Styles {
    public static int hintTextAppearance = R.style.P2pHintTextAppearance;

    private Styles() {
    }
}
