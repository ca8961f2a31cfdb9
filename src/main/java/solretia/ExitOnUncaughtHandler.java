/*
 * Handles a thread's uncaught exception by logging it at SEVERE and then requesting process exit
 * with status 1 through the Runtime given to the constructor. If logging fails, it prints both
 * messages to standard error instead.
 */
package solretia;

import java.util.Locale;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ExitOnUncaughtHandler implements Thread.UncaughtExceptionHandler {
    private static final Logger logger =
            Logger.getLogger(ExitOnUncaughtHandler.class.getName());

    private final Runtime runtime;

    ExitOnUncaughtHandler(Runtime runtime) {
        this.runtime = runtime;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {
        try {
            logger.log(
                    Level.SEVERE,
                    String.format(Locale.ROOT, "Caught an exception in %s.  Shutting down.", t),
                    e);
        } catch (Throwable errorInLogging) {
            // Fallback when the logger itself throws: print the original message and then the
            // logging failure's message.
            try {
                System.err.println(e.getMessage());
                System.err.println(errorInLogging.getMessage());
            } catch (Throwable errorInPrinting) {
                // Exit is still requested if printing also fails; the printing error is then
                // rethrown.
                runtime.exit(1);
                throw errorInPrinting;
            }
        }
        runtime.exit(1);
    }
}
