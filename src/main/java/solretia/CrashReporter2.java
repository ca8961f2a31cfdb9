package solretia;

/**
 * Receives the coded errors that CrashReportHandler takes off the uncaught-exception path: the
 * error's code and its message.
 */
public interface CrashReporter2 {
    void report(int code, String message);
}
