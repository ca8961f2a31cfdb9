package solretia;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Creates the single-threaded executors the schedulers run their tasks on, and keeps them known
 * while started, so that a purge task (once a second) drops cancelled tasks from their queues and
 * forgets executors that have been shut down.
 */
public final class ExecutorRegistry {
    /** The executors created while the registry is started. */
    static final Map<ScheduledThreadPoolExecutor, Object> POOLS = new ConcurrentHashMap<ScheduledThreadPoolExecutor, Object>();

    /** The purge task's executor; null while shut down. */
    static final AtomicReference<ScheduledExecutorService> PURGE_THREAD = new AtomicReference<ScheduledExecutorService>();

    static {
        start();
    }

    private ExecutorRegistry() {
    }

    public static ScheduledExecutorService create(ThreadFactory factory) {
        ScheduledExecutorService exec = Executors.newScheduledThreadPool(1, factory);
        if (exec instanceof ScheduledThreadPoolExecutor && PURGE_THREAD.get() != null) {
            POOLS.put((ScheduledThreadPoolExecutor) exec, exec);
        }
        return exec;
    }

    /** Starts the purge task, unless it runs already. */
    public static void start() {
        for (;;) {
            ScheduledExecutorService current = PURGE_THREAD.get();
            if (current != null) {
                return;
            }
            ScheduledExecutorService next = Executors.newScheduledThreadPool(1, new NamedThreadFactory7("RxSchedulerPurge"));
            if (PURGE_THREAD.compareAndSet(null, next)) {
                next.scheduleAtFixedRate(new ExecutorPurgeTask(), 1, 1, TimeUnit.SECONDS);
                return;
            }
            next.shutdownNow();
        }
    }

    /** Stops the purge task and forgets the executors known so far. */
    public static void shutdown() {
        ScheduledExecutorService exec = PURGE_THREAD.getAndSet(null);
        if (exec != null) {
            exec.shutdownNow();
        }
        POOLS.clear();
    }
}
