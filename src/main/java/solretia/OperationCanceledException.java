/*
 * Unchecked exception for a cancelled operation. A null message, including the one from the
 * no-argument constructor, is replaced with a fixed default text.
 */
package solretia;

public class OperationCanceledException extends RuntimeException {

    public OperationCanceledException() {
        this((String) null);
    }

    public OperationCanceledException(String message) {
        super(java.util.Objects.requireNonNullElse(message, "The operation has been canceled."));
    }
}
