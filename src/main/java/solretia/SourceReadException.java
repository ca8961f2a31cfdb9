package solretia;

/**
 * Thrown when a value cannot be read from its source.
 */
public class SourceReadException extends Exception {
    public SourceReadException(String message) {
        super(message);
    }
}
