package solretia;

/**
 * Failure of a location-lite HTTP request, carrying the ErrorCode4 (code and message) it ended
 * with. DelegatingAdapter (transport and parse errors) and ApiException3 (failures the server
 * answered with) extend it, so a caller can catch both and read the code once.
 */
public class RequestException extends Exception {
    private final ErrorCode4 error;

    public RequestException(ErrorCode4 error) {
        super(String.valueOf(error));
        this.error = error;
    }

    public ErrorCode4 getError() {
        return error;
    }

    public ErrorCode4 getErrorCode() {
        return error;
    }
}
