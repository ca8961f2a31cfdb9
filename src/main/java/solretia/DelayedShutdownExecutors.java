/*
 * Wraps thread pools so they are handed out behind unconfigurable JDK wrappers, and registers a
 * JVM shutdown hook per pool. The pool first goes through a thread-factory helper. Then the hook
 * thread, named after the pool, runs a task built from the raw pool and the termination timeout.
 * The single-argument overloads use a 120-second timeout.
 */
package solretia;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DelayedShutdownExecutors {
    DelayedShutdownExecutors() {
    }

    final ExecutorService getExitingExecutorService(ThreadPoolExecutor executor, long terminationTimeout, TimeUnit timeUnit) {
        DirectExecutors.useDaemonThreadFactory(executor);
        ExecutorService directExecutor = Executors.unconfigurableExecutorService(executor);
        // The hook gets the raw pool while callers get only the wrapper, so callers cannot cast
        // back to reconfigure the pool, yet the exit task still reaches the real executor.
        addDelayedShutdownHook((ExecutorService) executor, terminationTimeout, timeUnit);
        return directExecutor;
    }

    final ExecutorService getExitingExecutorService(ThreadPoolExecutor executor) {
        return getExitingExecutorService(executor, 120, TimeUnit.SECONDS);
    }

    final ScheduledExecutorService getExitingScheduledExecutorService(
            ScheduledThreadPoolExecutor executor, long terminationTimeout, TimeUnit timeUnit) {
        DirectExecutors.useDaemonThreadFactory(executor);
        ScheduledExecutorService directExecutor = Executors.unconfigurableScheduledExecutorService(executor);
        addDelayedShutdownHook((ExecutorService) executor, terminationTimeout, timeUnit);
        return directExecutor;
    }

    final ScheduledExecutorService getExitingScheduledExecutorService(ScheduledThreadPoolExecutor executor) {
        return getExitingScheduledExecutorService(executor, 120, TimeUnit.SECONDS);
    }

    /**
     * Both arguments are checked before any thread is built, so bad input surfaces at registration
     * rather than during JVM exit.
     */
    final void addDelayedShutdownHook(ExecutorService executor, long terminationTimeout, TimeUnit timeUnit) {
        Preconditions5.checkNotNull(executor);
        Preconditions5.checkNotNull(timeUnit);
        // The hook thread name is the prefix plus the executor's toString; a pool printing as P
        // gives "DelayedShutdownHook-for-P". The builder is presized to 24, the prefix length,
        // plus the name length.
        String executorName = String.valueOf(executor);
        int nameLength = String.valueOf(executorName).length();
        addShutdownHook2(DirectExecutors.newThread(new StringBuilder(24 + nameLength).append("DelayedShutdownHook-for-").append(executorName).toString(), new ExecutorShutdownTask(this, executor, terminationTimeout, timeUnit)));
    }

    /**
     * Non-final and package-private, so a subclass in this package can replace registration;
     * Runtime.addShutdownHook throws IllegalStateException once JVM shutdown has begun.
     */
    void addShutdownHook2(Thread hook) {
        Runtime.getRuntime().addShutdownHook(hook);
    }
}
