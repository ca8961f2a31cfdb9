/*
 * Runnable that closes the given Closeable and logs any IOException or RuntimeException from
 * close() as a warning instead of letting it propagate.
 */
package solretia;

import java.io.Closeable;
import java.io.IOException;
import java.util.logging.Level;

public class CloseTask implements Runnable {

    final Closeable closeable;

    CloseTask(Closeable closeable) {
        this.closeable = closeable;
    }

    @Override()
    public void run() {
        try {
            closeable.close();
        } catch (IOException ignore) {
            BuildFlags2.logger.log(Level.WARNING, "thrown by close()", ignore);
        } catch (RuntimeException re) {
            BuildFlags2.logger.log(Level.WARNING, "thrown by close()", re);
        }
    }
}
