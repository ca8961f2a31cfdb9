package solretia;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Output stream with a {@link #finish()} step that subclasses may implement.
 */
public abstract class CompletableOutputStream extends OutputStream {
    /**
     * The default implementation does nothing.
     *
     * @throws IOException if finishing fails
     */
    public void finish() throws IOException {
        // Do nothing
    }
}
