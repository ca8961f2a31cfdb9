package solretia;

public class OperationCanceledException extends RuntimeException {

    public OperationCanceledException() {
        this((String) null);
    }

    public OperationCanceledException(String message) {
        // A null message falls back to the default cancellation text.
        super(ObjectHelper.defaultIfNull(message, "The operation has been canceled."));
    }
}
