/*
 * Splits an upstream into windows that close on a timer tick or after maxSize items, whichever
 * comes first. Each window is a FlowProcessor sent downstream inside a SingleUseObservable. Items,
 * ticks and the terminal signal all pass through the shared queue and are handled in drain, where
 * a work counter lets only one thread run at a time. With restartTimerOnMaxSize, each window gets
 * its own periodic task, tagged with its index; otherwise one fixed-rate task closes windows for
 * the whole stream.
 */
package solretia;

import io.reactivex.rxjava3.exceptions.MissingBackpressureException;
import java.util.concurrent.TimeUnit;

public final class WindowTimedSubscriber<T> extends WindowSubscriber<T> implements Runnable  {
    private static final long serialVersionUID = -6130475889925953722L;

    final long maxSize;
    final boolean restartTimerOnMaxSize;
    final Scheduler7 scheduler;
    final SequentialDisposable timerTasks;
    final AbstractScheduler timer;

    long count;

    FlowProcessor<T> window;

    WindowTimedSubscriber(Subscriber<? super Observable2<T>> actual,
                          long timespan, TimeUnit unit, Scheduler7 scheduler,
                          int bufferSize, long maxSize, boolean restartTimerOnMaxSize) {
        super(actual, timespan, unit, bufferSize);
        this.scheduler = scheduler;
        this.maxSize = maxSize;
        this.restartTimerOnMaxSize = restartTimerOnMaxSize;
        // A dedicated worker exists only in restart mode; otherwise timer stays null and
        // cleanupWindows skips it.
        if (restartTimerOnMaxSize) {
            timer = scheduler.createWorker();
        } else {
            timer = null;
        }
        timerTasks = new SequentialDisposable();
    }

    @Override
    public void startWindow() {
        if (cancelled.get()) {
            return;
        }

        long r = requested.get();
        long c;

        // The first window needs downstream demand for at least one window; with none, the stream
        // fails with MissingBackpressureException instead.
        if (r != 0L) {
            c = 1L;
            emitted = c;

            wip.getAndIncrement();

            FlowProcessor<T> w = FlowProcessor.create(bufferSize, this);
            window = w;

            SingleUseObservable singleUse = new SingleUseObservable<>(w);
            ((Subscriber) downstream).onNext(singleUse);

            // The first window's timer task carries index 1, matching emitted.
            WindowBoundaryRunnable sr = new WindowBoundaryRunnable(this, c);
            if (restartTimerOnMaxSize) {
                timerTasks.replace(timer.schedulePeriodically(sr, timespan, timespan, unit));
            } else {
                timerTasks.replace(scheduler.scheduleAtFixedRate2(sr, timespan, timespan, unit));
            }

            // If tryClaim succeeds here, the window is completed at once instead of being left
            // open.
            if (singleUse.tryClaim()) {
                w.onComplete();
            }

            // Time and size decide the boundaries, so upstream is asked for everything at once.
            upstream.request(Long.MAX_VALUE);
        } else {
            upstream.cancel();
            downstream.onError(new MissingBackpressureException(WindowWithTime.indexLabel(emitted)));
            cleanupWindows();
            finished = true;
        }
    }

    @Override
    public void run() {
         tryTerminate();
    }

    @Override
    public void cleanupWindows() {
        timerTasks.dispose();
        AbstractScheduler w = timer;
        if (w != null) {
            w.dispose();
        }
    }

    /**
     * Ticks join the same queue as items, so a boundary lands at its exact place between them.
     */
    void onSenderEvent(WindowBoundaryRunnable sr) {
        queue.offer(sr);
        drain();
    }

    @Override
    public void drain() {
        // Only the caller that raises the counter from 0 drains. Other callers just leave a higher
        // count, which the loop below picks up through missed.
        if (getAndIncrement() != 0) {
            return;
        }

        final Queue5<Object> q = queue;
        final Subscriber<? super Observable2<T>> subscriber = downstream;
        FlowProcessor<T> w = window;
        int missed = 1;

        for (;;) {

            if (finished) {
                q.clear();
                w = null;
                window = null;
            } else {

                boolean isDone = done;
                Object o = q.poll();
                boolean empty = o == null;

                // A terminal signal is sent only once the queue is empty, so queued items reach
                // the window first. finished then makes later passes just clear the
                // queue.
                if (isDone && empty) {
                    Throwable ex = error;
                    if (ex != null) {
                        if (w != null) {
                            w.onError(ex);
                        }
                        subscriber.onError(ex);
                    } else {
                        if (w != null) {
                            w.onComplete();
                        }
                        subscriber.onComplete();
                    }
                    cleanupWindows();
                    finished = true;
                    continue;
                } else if (empty) {
                    ;
                } else if (o instanceof WindowBoundaryRunnable) {
                    WindowBoundaryRunnable wr = (WindowBoundaryRunnable)o;
                    // In restart mode, a tick from an earlier window's task carries an old index
                    // and is skipped. Example: once window 3 has opened on the size limit, a late
                    // tick tagged 2 does nothing.
                    if (wr.index != emitted && restartTimerOnMaxSize) {
                        continue;
                    }

                    count = 0;
                    w = replaceWindow(w);
                    continue;

                } else {
                    // With no open window the item is dropped, but it is still taken off the
                    // queue.
                    if (w != null) {
                        @SuppressWarnings("unchecked")
                        T item = (T)o;
                        w.onNext(item);

                        long c = count + 1;
                        // Example: with maxSize 3, the third item makes c equal to 3, so count
                        // resets and a new window opens.
                        if (c == maxSize) {
                            count = 0;
                            w = replaceWindow(w);
                        } else {
                            count = c;
                        }
                    }

                    continue;
                }
            }

            // Subtracts the work already handled; a nonzero result means more signals arrived
            // during this pass, so the loop runs again.
            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }

    }

    FlowProcessor<T> replaceWindow(FlowProcessor<T> w) {
        if (w != null) {
            w.onComplete();
            w = null;
        }

        // After cancellation no new window opens and the returned w stays null.
        if (cancelled.get()) {
            cleanupWindows();
        } else {

            long r = requested.get();
            long c = emitted;
            // Equal values mean downstream has asked for no more windows than were emitted.
            // Example: requested 5 with emitted 5 ends the stream with an error, while emitted 3
            // opens window 4.
            if (r == c) {
                upstream.cancel();
                cleanupWindows();
                finished = true;
                downstream.onError(new MissingBackpressureException(WindowWithTime.indexLabel(c)));
            } else {
                c++;
                emitted = c;
                wip.getAndIncrement();

                w = FlowProcessor.create(bufferSize, this);
                window = w;
                SingleUseObservable singleUse = new SingleUseObservable<>(w);
                ((Subscriber) downstream).onNext(singleUse);
                // In restart mode each new window starts its own period from its opening time,
                // under the new index c.
                if (restartTimerOnMaxSize) {
                    AbstractScheduler timer = this.timer;
                    WindowBoundaryRunnable sr = new WindowBoundaryRunnable(this, c);
                    timerTasks.update(timer.schedulePeriodically(sr, timespan, timespan, unit));
                }

                if (singleUse.tryClaim()) {
                    w.onComplete();
                }
            }
        }

        return w;
    }

}
