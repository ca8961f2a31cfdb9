/*
 * Two ready-made strategies for a Closeable: CLOSE_METHOD calls close and lets IOException
 * propagate, while NO_OP does nothing.
 */
package solretia;

import java.io.Closeable;
import java.io.IOException;

public interface Closer {
    Closer CLOSE_METHOD = closeable -> {
        closeable.close();
    };
    Closer NO_OP = closeable -> {};

    void close(Closeable closeable) throws IOException;
}
