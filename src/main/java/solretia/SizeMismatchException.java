package solretia;

/**
 * Thrown when a digest state is copied from one of another size into this one.
 */
public class SizeMismatchException extends ClassCastException {
    public SizeMismatchException(String message) {
        super(message);
    }
}
