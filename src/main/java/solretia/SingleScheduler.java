/*
 * Runs tasks on one shared scheduled executor held in an atomic reference. The executor is built
 * from a thread factory whose priority comes from a system property clamped to 1–10. A pool that
 * is shut down from the start serves as the stopped marker: shutdown swaps it in and stops the
 * live executor, and start installs a fresh executor only while that marker is present. Direct
 * scheduling goes through whichever executor is current at the call; on rejection it reports the
 * error to ErrorHandler2 and returns EmptyDisposable.INSTANCE instead of throwing.
 */
package solretia;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleScheduler extends Scheduler5 {

    private static final String THREAD_NAME_PREFIX = "RxSingleScheduler";
    private static final String PRIORITY_PROPERTY = "rx2.single-priority";
    static final ScheduledExecutorService SHUTDOWN_EXECUTOR;
    static final NamedThreadFactory7 WORKER;

    // Rebuilds an encoded character sequence from the given seed.
    private static char[] decodeChars(int seed) {
        char[] chars = new char[19];
        chars[18] = (char)(0xffff9263 ^ seed);
        chars[1] = (char)(chars[18] ^ 1);
        chars[4] = (char)(chars[18] ^ 10);
        chars[2] = (char)(chars[18] ^ 75);
        chars[12] = (char)(chars[2] ^ 64);
        chars[0] = (char)(chars[18] ^ 11);
        chars[3] = (char)(chars[0] ^ 92);
        chars[13] = (char)(chars[18] ^ 16);
        chars[14] = (char)(chars[2] ^ 93);
        chars[6] = (char)(chars[12] ^ 28);
        chars[8] = (char)(chars[1] ^ 20);
        chars[17] = (char)(chars[13] ^ 29);
        chars[10] = (char)(chars[13] ^ 68);
        chars[9] = (char)(chars[14] ^ 10);
        chars[15] = (char)(chars[12] ^ 0);
        chars[5] = (char)(chars[14] ^ 6);
        chars[16] = (char)(chars[5] ^ 0);
        chars[7] = (char)(chars[1] ^ 31);
        chars[11] = (char)(chars[18] ^ 9);
        return chars;
    }

    static {
        // A pool with zero core threads that is shut down immediately, so it runs nothing and
        // rejects new tasks. start and shutdown compare against it by identity.
        SHUTDOWN_EXECUTOR = Executors.newScheduledThreadPool(0);
        SHUTDOWN_EXECUTOR.shutdown();
        // Reads an integer system property whose name comes from decodeChars, defaulting to 5 when
        // the property is absent or not a number, then clamps the result. For example, 15 gives
        // min(10, 15) = 10, and 0 gives max(1, 0) = 1.
        final int priority = Math.max(1, Math.min(10, Integer.getInteger((new String(decodeChars(702048910 - -17377086 + 78))).intern(),
                                                                          5).intValue()));
        // Rebuilds the encoded thread name prefix.
        char[] prefixChars = new char[17];
        prefixChars[10] = (char)(0xffffa019 ^ 0xffffa071);
        prefixChars[15] = (char)(prefixChars[10] ^ 0xd);
        prefixChars[0] = (char)(prefixChars[10] ^ 0x3a);
        prefixChars[13] = (char)(prefixChars[0] ^ 0x27);
        prefixChars[9] = (char)(prefixChars[15] ^ 6);
        prefixChars[3] = (char)(prefixChars[15] ^ 0xc);
        prefixChars[16] = (char)(prefixChars[15] ^ 0x17);
        prefixChars[5] = (char)(prefixChars[0] ^ 0x35);
        prefixChars[11] = (char)(prefixChars[0] ^ 0x37);
        prefixChars[6] = (char)(prefixChars[3] ^ 5);
        prefixChars[14] = (char)(prefixChars[11] ^ 9);
        prefixChars[7] = (char)(prefixChars[15] ^ 0);
        prefixChars[12] = (char)(prefixChars[14] ^ 8);
        prefixChars[4] = (char)(prefixChars[15] ^ 0xb);
        prefixChars[2] = (char)(prefixChars[10] ^ 0x3b);
        prefixChars[1] = (char)(prefixChars[15] ^ 0x1d);
        prefixChars[8] = (char)(prefixChars[6] ^ 0x3f);
        String namePrefix = (new String(prefixChars)).intern();
        // WORKER is built once, so every executor from createExecutor gets threads with the same
        // name prefix and priority.
        WORKER = new NamedThreadFactory7(namePrefix, priority);
    }
    static ScheduledExecutorService createExecutor() {
        return ExecutorRegistry.create(WORKER);
    }
    /**
     * Holds either the live executor or SHUTDOWN_EXECUTOR. After construction it changes only
     * through compareAndSet in start and getAndSet in shutdown.
     */
    final AtomicReference<ScheduledExecutorService> executor = new AtomicReference<>();

    public SingleScheduler() {
        executor.lazySet(createExecutor());
    }

    @Override
    public void start() {
        ScheduledExecutorService next = null;
        ScheduledExecutorService actual;
        // Only replaces the shut-down placeholder; a live executor is left in place.
        do {
            actual = executor.get();
            if (actual != SHUTDOWN_EXECUTOR) {
                // Another caller installed a live executor first, so the executor this call built
                // on an earlier pass is shut down rather than left running.
                if (next != null) {
                    next.shutdown();
                }

                return;
            }

            // Creates the new executor at most once per call and reuses it across compareAndSet
            // retries.
            if (null == next) {
                next = createExecutor();
            }
        } while (!executor.compareAndSet(actual, next));

    }

    @Override
    public void shutdown() {
        ScheduledExecutorService actual = executor.get();
        // The plain read avoids a write when the scheduler is already stopped. getAndSet then
        // ensures that, among racing callers, only one receives the live executor and calls
        // shutdownNow on it.
        if (actual != SHUTDOWN_EXECUTOR) {
            actual = executor.getAndSet(SHUTDOWN_EXECUTOR);
            if (actual != SHUTDOWN_EXECUTOR) {
                actual.shutdownNow();
            }

        }
    }

    @Override
    public ScheduledExecutorBase createWorker() {
        // Binds the worker to whichever executor is current at this moment; after shutdown that is
        // the marker, which rejects tasks.
        return new ScheduledWorker(executor.get());
    }

    @Override
    public Disposable2 scheduleDirect(Runnable run, long delay, TimeUnit unit) {
        run = ErrorHandler2.onSchedule(run);
        try {
            Future<?> f;
            // A zero or negative delay uses submit, which runs the task as soon as possible,
            // instead of schedule.
            if (delay <= 0L) {
                f = executor.get().submit(run);
                return Disposables.fromFuture(f);
            }

            f = executor.get().schedule(run, delay, unit);

            return Disposables.fromFuture(f);
        } catch (RejectedExecutionException tcex) {
            // Rejection, for example from the shut-down marker, is reported rather than thrown,
            // and the caller falls through to get EmptyDisposable.INSTANCE.
            ErrorHandler2.onError(tcex);
        }

        return EmptyDisposable.INSTANCE;
    }

    @Override
    public Disposable2 schedulePeriodicallyDirect(Runnable run, long initialDelay, long period, TimeUnit unit) {
        run = ErrorHandler2.onSchedule(run);
        try {
            // At a fixed rate, each run is timed from initialDelay plus a multiple of period, not
            // from the end of the previous run.
            final Future<?> f = executor.get().scheduleAtFixedRate(run, initialDelay, period, unit);
            return Disposables.fromFuture(f);
        } catch (RejectedExecutionException ex) {
            ErrorHandler2.onError(ex);

            return EmptyDisposable.INSTANCE;
        }
    }
}
