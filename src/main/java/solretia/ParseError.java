package solretia;

public class ParseError extends CodedError {
    
    /**
     * Constructs a new instance.
     *
     * @param message the error message
     */
    public ParseError(String message) {
        // -1 stands for "no error code given".
        this(message, -1);
    }

    /**
     * Constructs a new instance.
     *
     * @param message the error message
     * @param errorcode the error code
     */
    public ParseError(String message, int errorcode) {
        // The three trailing arguments to CodedError are always null for this type.
        super(message, errorcode, null, null, null);
    }
    
    /**
     * Returns the error code.
     */
    public int getErrorCode() {
        return getCode();
    }
}
