package solretia;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Scheduler5 over a given Executor ({@link Schedulers#from}): a worker queues its tasks and runs
 * them one after another in a single task on the executor; a delayed task waits on a shared timer
 * thread and is then queued. A disposed worker drops what it has queued and takes no more.
 */
public final class ExecutorBackedScheduler extends Scheduler5 {
    /** Waits out the delays of delayed tasks; they then run on the executor, not here. */
    static final class Timer {
        static final ScheduledExecutorService HELPER = ExecutorRegistry.create(new NamedThreadFactory7("RxExecutorDelay"));
    }

    final Executor executor;

    public ExecutorBackedScheduler(Executor executor) {
        this.executor = executor;
    }

    @Override
    public ScheduledExecutorBase createWorker() {
        return new SerialWorker(executor);
    }

    static final class SerialWorker extends ScheduledExecutorBase implements Runnable {
        final Executor executor;
        final ConcurrentLinkedQueue<TaskRunnable> queue = new ConcurrentLinkedQueue<TaskRunnable>();
        final AtomicInteger wip = new AtomicInteger();
        final CompositeDisposable3 tasks = new CompositeDisposable3();
        volatile boolean disposed;

        SerialWorker(Executor executor) {
            this.executor = executor;
        }

        @Override
        public Disposable2 schedule(Runnable run) {
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }
            TaskRunnable task = new TaskRunnable(ErrorHandler2.onSchedule(run));
            queue.offer(task);
            // The first task in an idle worker starts the drain on the executor.
            if (wip.getAndIncrement() == 0) {
                try {
                    executor.execute(this);
                } catch (RejectedExecutionException ex) {
                    disposed = true;
                    queue.clear();
                    ErrorHandler2.onError(ex);
                    return EmptyDisposable.INSTANCE;
                }
            }
            return task;
        }

        @Override
        public Disposable2 scheduleDelayed(Runnable run, long delay, TimeUnit unit) {
            if (delay <= 0L) {
                return schedule(run);
            }
            if (disposed) {
                return EmptyDisposable.INSTANCE;
            }
            final Consumer2 first = new Consumer2();
            final Consumer2 outer = new Consumer2(first);
            final Runnable decorated = ErrorHandler2.onSchedule(run);
            tasks.add(outer);
            try {
                first.replace(Disposables.fromFuture(Timer.HELPER.schedule(new Runnable() {
                    @Override
                    public void run() {
                        tasks.delete(outer);
                        outer.replace(schedule(decorated));
                    }
                }, delay, unit)));
            } catch (RejectedExecutionException ex) {
                disposed = true;
                ErrorHandler2.onError(ex);
                return EmptyDisposable.INSTANCE;
            }
            return outer;
        }

        @Override
        public void run() {
            int missed = 1;
            for (;;) {
                for (;;) {
                    if (disposed) {
                        queue.clear();
                        return;
                    }
                    TaskRunnable task = queue.poll();
                    if (task == null) {
                        break;
                    }
                    task.run();
                }
                missed = wip.addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }

        @Override
        public void dispose() {
            if (!disposed) {
                disposed = true;
                tasks.dispose();
                if (wip.getAndIncrement() == 0) {
                    queue.clear();
                }
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    /** One queued task; disposing it before it runs skips it. */
    static final class TaskRunnable extends AtomicBoolean implements Runnable, Disposable2 {
        private static final long serialVersionUID = -2421395018820541164L;
        final Runnable actual;

        TaskRunnable(Runnable actual) {
            this.actual = actual;
        }

        @Override
        public void run() {
            if (get()) {
                return;
            }
            try {
                actual.run();
            } finally {
                lazySet(true);
            }
        }

        @Override
        public void dispose() {
            lazySet(true);
        }

        @Override
        public boolean isDisposed() {
            return get();
        }
    }
}
