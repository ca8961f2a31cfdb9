/*
 * Checked exception holding an optional cause in its own field.
 */
package solretia;

public class ChainedException extends Exception {
    private Throwable cause;

    public ChainedException(String message) {
        super(message);
    }

    public ChainedException(String message, Throwable cause) {
        super(message);
        this.cause = cause;
    }

    /**
     * Null when built with only a message.
     */
    @Override
    public Throwable getCause() {
        return cause;
    }
}
