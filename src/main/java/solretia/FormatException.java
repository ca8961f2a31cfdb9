package solretia;

/** Thrown when a barcode was found but its bits don't form a valid code. */
public final class FormatException extends Exception {
    private static final FormatException INSTANCE = new FormatException();

    private FormatException() {
        super(null, null, false, false);
    }

    public static FormatException getInstance() {
        return INSTANCE;
    }
}
