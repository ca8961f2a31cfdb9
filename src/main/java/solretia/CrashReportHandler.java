/*
 * Uncaught-exception handler that sends coded errors to a reporter and passes every other
 * throwable to whatever default handler existed when it was built. If there was no default
 * handler, other throwables are dropped.
 */
package solretia;

public class CrashReportHandler implements Thread.UncaughtExceptionHandler {

    private Thread.UncaughtExceptionHandler defaultHandler = null;
    private CrashReporter2 reporter2;

    public CrashReportHandler(CrashReporter2 reporter2) {
        // Captured once at construction, so installing this instance as the default afterwards
        // does not make it call itself.
        this.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        this.reporter2 = reporter2;
    }

    @Override
    public void uncaughtException(Thread t, Throwable e) {

        // For an ErrorWithCode only the reporter is called; the captured default handler is not
        // invoked.
        if (e instanceof ErrorWithCode) {
            ErrorWithCode errorWithCode = (ErrorWithCode) e;
            reporter2.report(errorWithCode.getCode(), errorWithCode.getMessage());
        } else {
            if (defaultHandler != null) {
                defaultHandler.uncaughtException(t, e);
            }
        }
    }
}
