package solretia;

import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.ThreadFactoryBuilder;
import java.util.concurrent.Executor;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Executor helpers: the direct executor, daemon thread factories and named threads.
 */
public final class DirectExecutors {
    private DirectExecutors() {}

    /** Runs each task on the calling thread. */
    public static Executor directExecutor() {
        return MoreExecutors.directExecutor();
    }

    /** Makes the pool's future threads daemon threads, keeping its current factory otherwise. */
    static void useDaemonThreadFactory(ThreadPoolExecutor executor) {
        executor.setThreadFactory(new ThreadFactoryBuilder()
                .setDaemon(true)
                .setThreadFactory(executor.getThreadFactory())
                .build());
    }

    /** A new, unstarted thread with the given name running runnable. */
    static Thread newThread(String name, Runnable runnable) {
        Thread result = MoreExecutors.platformThreadFactory().newThread(runnable);
        result.setName(name);
        return result;
    }
}
