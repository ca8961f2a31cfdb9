package solretia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.junit.Test;

/**
 * Closing what a scope holds: CloseableHolder hands its resource to the closer it was given
 * (as ArchiveExtractor uses it), and ShutdownCallable shuts its executor down after the task,
 * whether the task gives a value or fails.
 */
public class ScopedCloseRulesTest {

    @Test
    public void closeMethodClosesAndNoOpLeavesOpen() throws IOException {
        int[] closes = new int[1];
        Closeable resource = () -> closes[0]++;

        CloseableHolder keeping = new CloseableHolder(Closer.NO_OP);
        keeping.setResource(resource);
        keeping.close();
        assertEquals(0, closes[0]);

        CloseableHolder closing = new CloseableHolder(Closer.CLOSE_METHOD);
        closing.setResource(resource);
        closing.close();
        assertEquals(1, closes[0]);
    }

    @Test
    public void holderWithNothingSetNeverCallsTheCloser() throws IOException {
        CloseableHolder holder = new CloseableHolder(c -> fail("closer called without a resource"));
        holder.close();
    }

    @Test
    public void shutdownCallableReturnsTheValueAndShutsTheExecutorDown() throws Exception {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        ShutdownCallable callable = new ShutdownCallable(() -> "done", executor);

        assertEquals("done", callable.call());
        assertTrue(executor.isShutdown());
    }

    @Test
    public void shutdownCallableShutsDownEvenWhenTheTaskFails() {
        ExecutorService executor = Executors.newSingleThreadExecutor();
        IOException failure = new IOException("task failed");
        ShutdownCallable callable = new ShutdownCallable(() -> {
            throw failure;
        }, executor);

        try {
            callable.call();
            fail();
        } catch (Exception e) {
            assertSame(failure, e);
        }
        assertTrue(executor.isShutdown());
    }

    @Test
    public void shutdownCallableWithoutExecutorJustRunsTheTask() throws Exception {
        assertEquals(7, new ShutdownCallable(() -> 7, null).call());
    }
}
