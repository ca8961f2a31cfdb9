package solretia;

/** Thrown when contents can't be encoded as the asked barcode. */
public final class WriterException extends Exception {
    public WriterException(String message) {
        super(message);
    }
}
