package solretia;

/**
 * An error the app reports (AppException3 implements it; WrappedException2 carries one): whether
 * trying again may succeed, and the exception behind it, if any.
 */
public interface ErrorInfo {

    /** True when the failed operation may succeed if tried again. */
    boolean isRetryable();

    /** The exception that caused this error, or null. */
    Throwable getCause();
}
