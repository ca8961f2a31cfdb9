/*
 * An input stream with no data: every read reports end of stream at once, and the shared INSTANCE
 * serves all callers.
 */
package solretia;

import java.io.InputStream;

public class EmptyInputStream extends InputStream {
    public static final EmptyInputStream INSTANCE = new EmptyInputStream();

    @Override
    public int read() {
        return -1;
    }
}
