package solretia;

public class CodecException2 extends Exception {
    /**
     * Creates the exception with the given descriptive message.
     *
     * @param message describing what went wrong.
     */
    public CodecException2(String message) {
        super(message);
    }

    /**
     * Creates the exception with the given descriptive message and cause.
     *
     * @param message describing what went wrong.
     * @param cause   the wrapped root cause.
     */
    public CodecException2(String message, Exception cause) {
        // The cause is attached with initCause because the super call passes only the message, so
        // the cause is still unset here.
        super(message);
        initCause(cause);
    }

    private static final long serialVersionUID = 2772690708123267100L;
}
