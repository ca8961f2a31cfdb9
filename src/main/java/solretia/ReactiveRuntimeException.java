package solretia;

/** Base of the unchecked exceptions the stream operators throw. */
public class ReactiveRuntimeException extends RuntimeException {
    private static final long serialVersionUID = 2L;

    public ReactiveRuntimeException(String message) {
        super(message);
    }
}
