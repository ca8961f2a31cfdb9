package solretia;

public final class NoInstanceException extends UnsupportedOperationException {

    /**
     * Package-private, so only solretia code can create it; it has no message.
     */
    NoInstanceException() {
    }

}
