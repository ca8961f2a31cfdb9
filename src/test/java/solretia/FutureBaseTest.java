package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** The future base (BuildFlags2) through NonnullFuture, SafeExecutor and FutureSetter. */
public class FutureBaseTest {
    private static <V> NonnullFuture<V> future() {
        return new NonnullFuture<V>() {};
    }

    @Test
    public void cancelCompletesOnceRunsListenersAndGetThrows() throws Exception {
        NonnullFuture<String> future = future();
        List<String> ran = new ArrayList<>();
        future.addListener(() -> ran.add("listener"), Runnable::run);

        assertTrue(future.cancel(false));
        assertFalse(future.cancel(false));
        assertEquals(List.of("listener"), ran);
        assertTrue(future.isDone());
        try {
            future.get();
            fail();
        } catch (CancellationException expected) {
        }
        // A listener added after completion runs at once.
        future.addListener(() -> ran.add("late"), Runnable::run);
        assertEquals(List.of("listener", "late"), ran);
    }

    @Test
    public void rejectedTaskFailsTheFutureAndTheSetterPassesTheFailureOn() throws Exception {
        NonnullFuture<String> inner = future();
        RejectedExecutionException rejection = new RejectedExecutionException("full");
        new SafeExecutor(task -> { throw rejection; }, inner).execute(() -> { });

        NonnullFuture<String> outer = future();
        FutureSetter<String> setter = new FutureSetter<>(outer, inner);
        outer.current = setter;
        assertFalse(outer.isDone());
        setter.run();

        try {
            outer.get(1, TimeUnit.SECONDS);
            fail();
        } catch (ExecutionException e) {
            assertSame(rejection, e.getCause());
        }
    }

    @Test
    public void cancellingAFutureWaitingOnAnotherCancelsThatOneAndTheSetterDoesNothing() throws Exception {
        NonnullFuture<String> inner = future();
        NonnullFuture<String> outer = future();
        FutureSetter<String> setter = new FutureSetter<>(outer, inner);
        outer.current = setter;

        assertTrue(outer.cancel(true));
        assertTrue(inner.isCancelled());
        setter.run();
        assertTrue(outer.isCancelled());
    }

    @Test(expected = TimeoutException.class)
    public void getWithTimeoutOnAPendingFutureTimesOut() throws Exception {
        NonnullFuture<String> future = future();
        future.get(10, TimeUnit.MILLISECONDS);
    }
}
