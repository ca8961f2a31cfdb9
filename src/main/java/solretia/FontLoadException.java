/*
 * Checked exception for font loading failures. Each constructor passes its arguments unchanged to
 * the matching Exception constructor.
 */
package solretia;

public class FontLoadException extends Exception {

    public FontLoadException() {
        super();
    }

    public FontLoadException(final String message) {
        super(message);
    }


    public FontLoadException(final String message, final Throwable cause) {
        super(message, cause);
    }

    /**
     * As in Throwable, false turns off suppressed-exception recording or stack trace capture.
     */
    public FontLoadException(final String message, final Throwable cause,
                      final boolean enableSuppression,
                      final boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }

    public FontLoadException(final Throwable cause) {
        super(cause);
    }

}
