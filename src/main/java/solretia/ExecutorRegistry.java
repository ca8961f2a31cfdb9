package solretia;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

/** Creates the single-threaded executors the schedulers run their tasks on. */
public final class ExecutorRegistry {
    private ExecutorRegistry() {
    }

    public static ScheduledExecutorService create(ThreadFactory factory) {
        return Executors.newScheduledThreadPool(1, factory);
    }
}
