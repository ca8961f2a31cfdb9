package solretia;

import java.io.IOException;

/**
 * Thrown when a stream or a setting asks for an option that is not supported: flag bits that must
 * be zero, an unknown algorithm code, a value outside the allowed range.
 */
public class SizeOverflowException extends IOException {
    private static final long serialVersionUID = 3L;

    public SizeOverflowException(String message) {
        super(message);
    }
}
