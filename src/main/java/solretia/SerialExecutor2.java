package solretia;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;

/**
 * Runs submitted tasks one at a time, in submission order, on the shared common pool.
 */
public final class SerialExecutor2 implements Executor {
    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private final Executor delegate = ForkJoinPool.commonPool();
    private Runnable active;

    @Override
    public synchronized void execute(final Runnable task) {
        queue.offer(() -> {
            try {
                task.run();
            } finally {
                scheduleNext();
            }
        });
        if (active == null) {
            scheduleNext();
        }
    }

    private synchronized void scheduleNext() {
        if ((active = queue.poll()) != null) {
            delegate.execute(active);
        }
    }
}
