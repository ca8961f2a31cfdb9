/*
 * A checked exception that keeps its cause in its own field and returns it from both getCause and
 * peekCause.
 */
package solretia;

public class WrappedException extends Exception implements CauseCarrier {

    private Throwable cause;

    public WrappedException(String msg) {
        // The cast selects the two-argument constructor, so the cause starts as null.
        this(msg, (Throwable) null);
    }

    public WrappedException(String msg, Throwable cause) {
        // Only the message goes to super, so Throwable's own cause stays unset; getCause is
        // overridden to report this field instead.
        super(msg);
        this.cause = cause;
    }

    Throwable peekCause() {
        return this.cause;
    }

    @Override
    public Throwable getCause() {
        return this.cause;
    }
}
