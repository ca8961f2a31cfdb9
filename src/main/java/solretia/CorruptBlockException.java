package solretia;

import java.io.IOException;

/** A block of a BlockInflaterStream whose header or compressed data cannot be decoded. */
public class CorruptBlockException extends IOException {
    private static final long serialVersionUID = 1L;

    public CorruptBlockException() {
        super();
    }

    public CorruptBlockException(String message) {
        super(message);
    }
}
