package app.keyguard;

/**
 * Stands in for the wallet SDK's texts of the device-credential prompt (app.keyguard.CredentialFragment
 * shows them over its layout and in the system's credential screen), which the tree lacks: the title,
 * the description (which the fragment reads through dispatch, with the texts in args[0]) and the
 * negative button's text.
 */
public final class FixedBytes {
    private final String title;
    private final String description;
    private final String negativeButtonText;

    public FixedBytes(final String title, final String description, final String negativeButtonText) {
        this.title = title;
        this.description = description;
        this.negativeButtonText = negativeButtonText;
    }

    public String getTitle() {
        return title;
    }

    public String getNegativeButtonText() {
        return negativeButtonText;
    }

    /** The description of the texts in args[0]; the other arguments carry nothing. */
    public static Object dispatch(final Object[] args, final int key, final int checkKey, final int noise) {
        return ((FixedBytes) args[0]).description;
    }
}
