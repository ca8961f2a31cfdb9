package solretia;

/**
 * Colour attribute ids the screens name through this holder.
 */
public final class Colors {
    public static int spinnerTint = android.R.attr.colorControlNormal;

    private Colors() {
    }
}
