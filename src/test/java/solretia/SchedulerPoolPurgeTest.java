package solretia;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import org.junit.Test;

/** The schedulers' executor registry: the purge step forgets pools that were shut down. */
public class SchedulerPoolPurgeTest {

    @Test
    public void purgeForgetsShutDownPoolsAndKeepsLiveOnes() {
        ExecutorRegistry.start();
        ScheduledExecutorService live = ExecutorRegistry.create(Executors.defaultThreadFactory());
        ScheduledExecutorService stopped = ExecutorRegistry.create(Executors.defaultThreadFactory());
        try {
            stopped.shutdown();
            new ExecutorPurgeTask().run();
            assertTrue(ExecutorRegistry.POOLS.containsKey((ScheduledThreadPoolExecutor) live));
            assertFalse(ExecutorRegistry.POOLS.containsKey((ScheduledThreadPoolExecutor) stopped));
        } finally {
            live.shutdownNow();
        }
    }
}
