/*
 * Checked IOException subtype, with or without a message, so callers can catch it apart from other
 * IO failures.
 */
package solretia;

import java.io.IOException;

public class StreamException extends IOException {

    private static final long serialVersionUID = -7916924250407562185L;

    public StreamException() {
    }

    public StreamException(String message) {
        super(message);
    }

}
