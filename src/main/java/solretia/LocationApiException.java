package solretia;

/**
 * Thrown by the location SDK code when a request fails a check: carries the location status code.
 */
public class LocationApiException extends RuntimeException {
    private final int statusCode;

    public LocationApiException(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
