package solretia;

import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs tasks on the calling thread. A task scheduled while another runs on the same worker is queued
 * and runs after it (by due time, then in order of scheduling), so nested scheduling does not
 * recurse; a delayed task sleeps the thread until it is due.
 */
public final class TrampolineScheduler extends Scheduler7 {
    public static final TrampolineScheduler INSTANCE = new TrampolineScheduler();

    TrampolineScheduler() {
    }

    @Override
    public AbstractScheduler createWorker() {
        return new TrampolineWorker();
    }

    @Override
    public Disposable3 schedule2(Runnable run) {
        RxErrors.wrap(run).run();
        return ErrorNotifier.INSTANCE;
    }

    @Override
    public Disposable3 scheduleDelayed(Runnable run, long delay, TimeUnit unit) {
        try {
            unit.sleep(delay);
            RxErrors.wrap(run).run();
        } catch (InterruptedException ex) {
            Thread.currentThread().interrupt();
            RxErrors.onError(ex);
        }
        return ErrorNotifier.INSTANCE;
    }

    static final class TrampolineWorker extends AbstractScheduler {
        final PriorityBlockingQueue<TimedRunnable> queue = new PriorityBlockingQueue<TimedRunnable>();

        final AtomicInteger wip = new AtomicInteger();

        final AtomicInteger counter = new AtomicInteger();

        volatile boolean disposed;

        @Override
        public Disposable3 schedule(Runnable action) {
            return enqueue(action, now(TimeUnit.MILLISECONDS));
        }

        @Override
        public Disposable3 scheduleDelayed(Runnable action, long delay, TimeUnit unit) {
            long execTime = now(TimeUnit.MILLISECONDS) + unit.toMillis(delay);
            return enqueue(new SleepingRunnable(action, this, execTime), execTime);
        }

        Disposable3 enqueue(Runnable action, long execTime) {
            if (disposed) {
                return ErrorNotifier.INSTANCE;
            }
            final TimedRunnable timedRunnable = new TimedRunnable(action, execTime, counter.incrementAndGet());
            queue.add(timedRunnable);
            if (wip.getAndIncrement() == 0) {
                int missed = 1;
                for (;;) {
                    for (;;) {
                        if (disposed) {
                            queue.clear();
                            return ErrorNotifier.INSTANCE;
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
                return ErrorNotifier.INSTANCE;
            }
            return new Disposable3() {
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

        final TrampolineWorker worker;

        final long execTime;

        SleepingRunnable(Runnable run, TrampolineWorker worker, long execTime) {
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
                        RxErrors.onError(e);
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
