package solretia;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Scheduler5 for computation work: a fixed set of single-threaded event loops, one per processor;
 * workers are handed the loops in turn, so a worker's tasks run one after another while different
 * workers run in parallel. shutdown stops the loops, start makes new ones.
 */
final class EventLoopScheduler extends Scheduler5 {
    final NamedThreadFactory7 threadFactory;
    final int size;
    final AtomicReference<Pool> pool = new AtomicReference<Pool>();

    EventLoopScheduler(NamedThreadFactory7 threadFactory, int size) {
        this.threadFactory = threadFactory;
        this.size = size;
        pool.lazySet(new Pool(threadFactory, size));
    }

    @Override
    public ScheduledExecutorBase createWorker() {
        return new ScheduledWorker(pool.get().next());
    }

    @Override
    public void start() {
        Pool current = pool.get();
        if (current.shutdown) {
            Pool next = new Pool(threadFactory, size);
            if (!pool.compareAndSet(current, next)) {
                next.shutdown();
            }
        }
    }

    @Override
    public void shutdown() {
        pool.get().shutdown();
    }

    /** The event loops, handed out round robin. */
    static final class Pool {
        final ScheduledExecutorService[] loops;
        long n;
        volatile boolean shutdown;

        Pool(NamedThreadFactory7 threadFactory, int size) {
            loops = new ScheduledExecutorService[size];
            for (int i = 0; i < size; i++) {
                loops[i] = ExecutorRegistry.create(threadFactory);
            }
        }

        synchronized ScheduledExecutorService next() {
            return loops[(int) (n++ % loops.length)];
        }

        void shutdown() {
            shutdown = true;
            for (ScheduledExecutorService loop : loops) {
                loop.shutdownNow();
            }
        }
    }
}
