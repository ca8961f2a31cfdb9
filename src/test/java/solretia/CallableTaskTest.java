package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.commons.lang3.concurrent.ConcurrentException;
import org.junit.Test;

/**
 * A background task over a Callable, run by commons-lang3's background initializer, and the lazily
 * computed value over its initializer interface.
 */
public class CallableTaskTest {

    @Test
    public void resultIsWhatTheCallableReturns() throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            CallableTask2<String> task = new CallableTask2<>(() -> "rates", executor);
            task.start();
            assertEquals("rates", task.get());
        } finally {
            executor.shutdownNow();
        }
    }

    @Test
    public void callableFailureReachesTheCaller() {
        IllegalStateException failure = new IllegalStateException("offline");
        CallableTask2<String> task = new CallableTask2<>(() -> { throw failure; });
        task.start();
        try {
            task.get();
            fail();
        } catch (ConcurrentException e) {
            fail("a runtime failure is rethrown as it is");
        } catch (IllegalStateException e) {
            assertSame(failure, e);
        }
    }

    @Test(expected = IllegalArgumentException.class)
    public void taskWithoutACallableIsRefused() {
        new CallableTask2<String>(null);
    }

    /** A failed first computation leaves the value to be computed again by the next get. */
    @Test(timeout = 10000)
    public void lazyValueIsComputedAgainAfterAFailure() throws Exception {
        int[] calls = {0};
        LazyValue<String> value = new LazyValue<String>() {
            @Override
            protected String compute() throws ConcurrentException {
                if (calls[0]++ == 0) {
                    throw new ConcurrentException(new IOException("offline"));
                }
                return "rates";
            }
        };
        try {
            value.get();
            fail();
        } catch (ConcurrentException expected) {
        }
        assertEquals("rates", value.get());
    }
}
