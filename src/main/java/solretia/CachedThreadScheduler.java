package solretia;

import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Scheduler5 for blocking (io) work: every worker gets a thread of its own; the thread of a
 * disposed worker waits idle for the next worker and is shut down once it has been idle longer
 * than the keep-alive time (checked whenever a worker is created or released).
 */
final class CachedThreadScheduler extends Scheduler5 implements ThreadWorker.Release {
    final NamedThreadFactory7 threadFactory;
    final long keepAliveNanos;
    final ConcurrentLinkedQueue<IdleThread> idle = new ConcurrentLinkedQueue<IdleThread>();

    CachedThreadScheduler(NamedThreadFactory7 threadFactory, long keepAlive, TimeUnit unit) {
        this.threadFactory = threadFactory;
        this.keepAliveNanos = unit.toNanos(keepAlive);
    }

    @Override
    public ScheduledExecutorBase createWorker() {
        evictExpired();
        IdleThread cached;
        while ((cached = idle.poll()) != null) {
            if (!cached.executor.isShutdown()) {
                return new ThreadWorker(cached.executor, this);
            }
        }
        return new ThreadWorker(ExecutorRegistry.create(threadFactory), this);
    }

    @Override
    public void release(ScheduledExecutorService executor) {
        idle.offer(new IdleThread(executor, System.nanoTime() + keepAliveNanos));
        evictExpired();
    }

    /** Shuts down the idle threads whose keep-alive time has passed. */
    void evictExpired() {
        long now = System.nanoTime();
        for (Iterator<IdleThread> it = idle.iterator(); it.hasNext(); ) {
            IdleThread t = it.next();
            if (t.expiresAt - now <= 0L && idle.remove(t)) {
                t.executor.shutdownNow();
            }
        }
    }

    @Override
    public void shutdown() {
        IdleThread t;
        while ((t = idle.poll()) != null) {
            t.executor.shutdownNow();
        }
    }

    static final class IdleThread {
        final ScheduledExecutorService executor;
        final long expiresAt;

        IdleThread(ScheduledExecutorService executor, long expiresAt) {
            this.executor = executor;
            this.expiresAt = expiresAt;
        }
    }
}
