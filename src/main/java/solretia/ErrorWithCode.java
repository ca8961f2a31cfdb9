package solretia;

/**
 * An unchecked error that carries a numeric code. CrashReportHandler hands an uncaught one to its
 * CrashReporter2 (code and message) instead of the previous default handler.
 */
public class ErrorWithCode extends RuntimeException {
    private final int code;

    public ErrorWithCode(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
