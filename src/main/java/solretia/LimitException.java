package solretia;

import java.io.IOException;

/**
 * Thrown when a copy goes over its size limit.
 */
public class LimitException extends IOException {
    public LimitException(String message) {
        super(message);
    }
}
