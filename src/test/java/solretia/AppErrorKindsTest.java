package solretia;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * AppException3's factories: which errors may be retried, what the message carries, which keep a cause.
 */
public class AppErrorKindsTest {

    private static final ErrorCode3 CODE = () -> "E1042";

    @Test
    public void fatalAndRetryableErrorsCarryCodeThenMessage() {
        ErrorInfo fatal = AppException3.createFatal(CODE, "card read failed");
        assertFalse(fatal.isRetryable());
        assertNull(fatal.getCause());
        assertTrue(fatal.toString().startsWith("E1042"));
        assertTrue(fatal.toString().endsWith("card read failed"));

        ErrorInfo retry = AppException3.createRetryable(CODE, "backend busy");
        assertTrue(retry.isRetryable());
        assertTrue(retry.toString().startsWith("E1042"));
        assertTrue(retry.toString().endsWith("backend busy"));
    }

    @Test
    public void fatalWithCauseKeepsTheCause() {
        IllegalStateException cause = new IllegalStateException("closed");
        ErrorInfo e = AppException3.createFatalWithCause(CODE, "session lost", cause);
        assertFalse(e.isRetryable());
        assertSame(cause, e.getCause());
        assertTrue(e.toString().endsWith("session lost"));
    }
}
