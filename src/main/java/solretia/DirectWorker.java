package solretia;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The worker of {@link DirectScheduler} (the trampoline): runs tasks on the calling thread. A task
 * scheduled while another runs on the same worker is queued and runs after it (by due time, then
 * in order of scheduling), so nested scheduling does not recurse; a delayed task sleeps the thread
 * until it is due. The twin of TrampolineScheduler's worker for {@link Scheduler5}.
 */
final class DirectWorker extends ScheduledExecutorBase {
    final PriorityBlockingQueue<TimedRunnable> queue = new PriorityBlockingQueue<TimedRunnable>();
    final AtomicInteger wip = new AtomicInteger();
    final AtomicInteger counter = new AtomicInteger();
    volatile boolean disposed;

    @Override
    public Disposable2 schedule(Runnable action) {
        return enqueue(action, now(TimeUnit.MILLISECONDS));
    }

    @Override
    public Disposable2 scheduleDelayed(Runnable action, long delay, TimeUnit unit) {
        long execTime = now(TimeUnit.MILLISECONDS) + unit.toMillis(delay);
        return enqueue(new SleepingRunnable(action, this, execTime), execTime);
    }

    Disposable2 enqueue(Runnable action, long execTime) {
        if (disposed) {
            return EmptyDisposable.INSTANCE;
        }
        final TimedRunnable timedRunnable = new TimedRunnable(action, execTime, counter.incrementAndGet());
        queue.add(timedRunnable);
        // Only the outermost call runs the queue; nested calls just add to it.
        if (wip.getAndIncrement() == 0) {
            int missed = 1;
            for (;;) {
                for (;;) {
                    if (disposed) {
                        queue.clear();
                        return EmptyDisposable.INSTANCE;
                    }
                    TimedRunnable polled = queue.poll();
                    if (polled == null) {
                        break;
                    }
                    if (!polled.disposed) {
                        polled.run.run();
                    }
                }
                missed = wip.addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
            return EmptyDisposable.INSTANCE;
        }
        return new Disposable2() {
            @Override
            public void dispose() {
                timedRunnable.disposed = true;
            }

            @Override
            public boolean isDisposed() {
                return timedRunnable.disposed;
            }
        };
    }

    @Override
    public void dispose() {
        disposed = true;
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    /** A queued task with its due time; ties run in the order they were scheduled. */
    static final class TimedRunnable implements Comparable<TimedRunnable> {
        final Runnable run;
        final long execTime;
        final int count;
        volatile boolean disposed;

        TimedRunnable(Runnable run, long execTime, int count) {
            this.run = run;
            this.execTime = execTime;
            this.count = count;
        }

        @Override
        public int compareTo(TimedRunnable that) {
            int result = Long.compare(execTime, that.execTime);
            if (result == 0) {
                return Integer.compare(count, that.count);
            }
            return result;
        }
    }

    /** A delayed task: waits on the thread until its due time, unless the worker is disposed. */
    static final class SleepingRunnable implements Runnable {
        final Runnable run;
        final DirectWorker worker;
        final long execTime;

        SleepingRunnable(Runnable run, DirectWorker worker, long execTime) {
            this.run = run;
            this.worker = worker;
            this.execTime = execTime;
        }

        @Override
        public void run() {
            if (!worker.disposed) {
                long t = worker.now(TimeUnit.MILLISECONDS);
                if (execTime > t) {
                    try {
                        Thread.sleep(execTime - t);
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        ErrorHandler2.onError(e);
                        return;
                    }
                }
                if (!worker.disposed) {
                    run.run();
                }
            }
        }
    }
}
