package solretia;

/**
 * Holds a single static resource id and is never instantiated.
 */
public final class ErrorStrings {
    /**
     * Resource id.
     */
    public static int errorStringId = 2132019023;

    private ErrorStrings() {
    }
}
