/*
 * Splits upstream items into consecutive windows that are closed and replaced on each tick of a
 * fixed-rate timer. startWindow opens and emits the first window, starts the timer and requests
 * items without limit. Each tick, through run, queues SENTINEL. drain lets one thread at a time
 * pull items and ticks in queue order. Items go into the current window, and each tick closes that
 * window and opens the next one if downstream has requested it; otherwise drain errors with
 * MissingBackpressureException.
 */
package solretia;

import io.reactivex.rxjava3.exceptions.MissingBackpressureException;
import java.util.concurrent.TimeUnit;

public final class TimedWindowSubscriber2<T> extends WindowSubscriber<T> implements Runnable {
    private static final long serialVersionUID = 1155822639622580836L;
    /**
     * Compared by identity in drain, so no upstream item can be mistaken for a timer tick.
     */
    static final Object SENTINEL = new Object();
    final Scheduler7 scheduler;
    FlowProcessor<T> window;
    final Runnable restartTask;
    /**
     * Holds the periodic task; cleanupWindows disposes it.
     */
    final SequentialDisposable timer;

    TimedWindowSubscriber2(Subscriber<? super Observable2<T>> actual, long timespan, TimeUnit unit, Scheduler7 scheduler, int bufferSize) {
        super(actual, timespan, unit, bufferSize);
        this.scheduler = scheduler;
        this.timer = new SequentialDisposable();
        this.restartTask = new DelegatingRunnable(this);
    }

    @Override
    public void startWindow() {
        if (!this.cancelled.get()) {
            if (this.requested.get() != 0) {
                // wip is incremented once for each window created, both here and in drain.
                this.wip.getAndIncrement();
                this.window = FlowProcessor.create(this.bufferSize, this.restartTask);
                // Counts this first window; drain compares emitted with requested before it opens
                // another window.
                this.emitted = 1;
                SingleUseObservable<T> nw = new SingleUseObservable<>(this.window);
                this.downstream.onNext(nw);
                this.timer.replace(this.scheduler.scheduleAtFixedRate2(this, this.timespan, this.timespan, this.unit));
                // If tryClaim succeeds after downstream's onNext returns, the window is completed
                // at once.
                if (nw.tryClaim()) {
                    this.window.onComplete();
                }
                // Demand is unbounded because windows are cut by time, not by item count.
                this.upstream.request(Long.MAX_VALUE);
                return;
            }
            // With zero requested there is no room even for the first window, so upstream is
            // cancelled and downstream gets the error.
            this.upstream.cancel();
            this.downstream.onError(new MissingBackpressureException(WindowWithTime.indexLabel(this.emitted)));
            cleanupWindows();
            this.finished = true;
        }
    }

    @Override
    public void run() {
        this.queue.offer(SENTINEL);
        drain();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void drain() {
        // Only the call that raises the counter from 0 drains. Other calls just bump the counter,
        // and the loop then runs again through missed.
        if (getAndIncrement() != 0) {
            return;
        }
        Queue5<Object> q = this.queue;
        Subscriber<? super Observable2<T>> downstream = this.downstream;
        FlowProcessor<T> window = this.window;
        int missed = 1;
        while (true) {
            if (this.finished) {
                // Once finished, any items still queued are dropped on every pass.
                q.clear();
                this.window = null;
                window = null;
            } else {
                // done is read before poll, so done together with an empty poll means no item was
                // missed.
                boolean d = this.done;
                Object item = q.poll();
                boolean empty = item == null;
                if (d && empty) {
                    Throwable e = this.error;
                    if (e != null) {
                        if (window != null) {
                            window.onError(e);
                        }
                        downstream.onError(e);
                    } else {
                        if (window != null) {
                            window.onComplete();
                        }
                        downstream.onComplete();
                    }
                    cleanupWindows();
                    this.finished = true;
                    continue;
                }
                if (!empty) {
                    // A timer tick: the current window is closed first, then the next window is
                    // opened if that is allowed.
                    if (item == SENTINEL) {
                        if (window != null) {
                            window.onComplete();
                            this.window = null;
                            window = null;
                        }
                        if (this.cancelled.get()) {
                            // When cancelled, the timer is stopped and no new window is opened.
                            this.timer.dispose();
                            continue;
                        }
                        // For example, with requested at 3 and emitted at 3, downstream has no
                        // room for a fourth window, so the stream ends with an error.
                        if (this.requested.get() == this.emitted) {
                            this.upstream.cancel();
                            cleanupWindows();
                            this.finished = true;
                            downstream.onError(new MissingBackpressureException(WindowWithTime.indexLabel(this.emitted)));
                            continue;
                        }
                        this.emitted++;
                        this.wip.getAndIncrement();
                        window = FlowProcessor.create(this.bufferSize, this.restartTask);
                        this.window = window;
                        SingleUseObservable<T> nw = new SingleUseObservable<>(window);
                        downstream.onNext(nw);
                        if (nw.tryClaim()) {
                            window.onComplete();
                        }
                        continue;
                    }
                    if (window != null) {
                        window.onNext((T) item);
                    }
                    continue;
                }
            }
            // Subtracts the work already seen; a non-zero result means more calls arrived, so the
            // loop goes round again.
            missed = addAndGet(-missed);
            if (missed == 0) {
                return;
            }
        }
    }

    @Override
    public void cleanupWindows() {
        // Disposing the timer stops further SENTINEL ticks.
        this.timer.dispose();
    }
}
