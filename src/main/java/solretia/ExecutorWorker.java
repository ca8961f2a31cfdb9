package solretia;

import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Worker of SingleScheduler2 on its shared executor; disposing it cancels the tasks it scheduled
 * and refuses new ones (the Scheduler7 twin of ScheduledWorker).
 */
final class ExecutorWorker extends AbstractScheduler {
    final ScheduledExecutorService executor;

    final CompositeDisposable3 tasks = new CompositeDisposable3();

    ExecutorWorker(ScheduledExecutorService executor) {
        this.executor = executor;
    }

    @Override
    public Disposable3 scheduleDelayed(Runnable run, long delay, TimeUnit unit) {
        if (tasks.isDisposed()) {
            return EmptyDisposable.INSTANCE;
        }
        final Runnable decorated = RxErrors.onSchedule(run);
        final Disposable2[] self = new Disposable2[1];
        Runnable task = new Runnable() {
            @Override
            public void run() {
                try {
                    decorated.run();
                } finally {
                    if (self[0] != null) {
                        tasks.delete(self[0]);
                    }
                }
            }
        };
        try {
            Future<?> f = delay <= 0L ? executor.submit(task) : executor.schedule(task, delay, unit);
            Disposable2 d = Disposables.fromFuture(f);
            self[0] = d;
            tasks.add(d);
            if (f.isDone()) {
                tasks.delete(d);
            }
            return d;
        } catch (RejectedExecutionException ex) {
            dispose();
            RxErrors.onError(ex);
            return EmptyDisposable.INSTANCE;
        }
    }

    @Override
    public void dispose() {
        tasks.dispose();
    }

    @Override
    public boolean isDisposed() {
        return tasks.isDisposed();
    }
}
