package solretia;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Relays items through an arbiter to the downstream, restarting a timeout task after each item;
 * it can switch the arbiter over to a fallback source.
 *
 * @param <T> the value type
 */
public final class TimeoutObserver<T> implements FlowableSubscriber<T>, Disposable2  {
    final Subscriber<? super T> downstream;


    final TimeUnit timeUnit;

    final ScheduledExecutorBase scheduler;

    final FallbackArbiter<T> queueSubscriber;

    ReactiveSubscription upstream;

    /**
     * Bumped by every onNext. Each timeout task is created with the index that was current when it
     * was scheduled.
     */
    volatile long timeoutIndex;

    /**
     * Holds the pending timeout task. startTimeout replaces it and the terminal paths dispose it.
     */
    final AtomicReference<Disposable2> timeoutTask = new AtomicReference<>();

    final Publisher<? extends T> fallback;

    volatile boolean done;

    final long timeout;

    /**
     * Constructs a TimeoutObserver.
     * @param actual the actual downstream observer.
     * @param timeout the timeout amount
     * @param timeUnit the timeout time unit
     * @param scheduler the worker that runs the timeout tasks
     * @param fallback the fallback source to switch to
     */
    TimeoutObserver(Subscriber<? super T> actual, long timeout, TimeUnit timeUnit,
            ScheduledExecutorBase scheduler, Publisher<? extends T> fallback) {
        this.downstream = actual;
        this.timeout = timeout;
        this.timeUnit = timeUnit;
        this.scheduler = scheduler;
        this.fallback = fallback;
        this.queueSubscriber = new FallbackArbiter<T>(actual, this, 8);
    }

    @Override
    public void a(ReactiveSubscription s) {
        // The upstream is stored only when validate accepts s against the current value.
        if (RequestValidator.validate(this.upstream, s)) {
            this.upstream = s;

            if (queueSubscriber.setSubscription(s)) {
                downstream.onSubscribe(queueSubscriber);

                // The first timeout covers the wait before any item and uses index 0.
                startTimeout(0L);
            }
        }
    }

    @Override
    public void onNext(T value) {
        // Items arriving after onError or onComplete are dropped.
        if (done) {
            return;
        }

        // The index is bumped before emitting, so any task already scheduled now holds an older
        // index.
        long idx = timeoutIndex + 1;
        timeoutIndex = idx;

        // The timeout restarts only when emitNext returns true.
        if (queueSubscriber.emitNext(value, upstream)) {
            startTimeout(idx);
        }
    }

    void startTimeout(long nextIndex) {
        Disposable2 d = timeoutTask.get();
        if (d != null) {
            d.dispose();
        }

        // The compareAndSet claims the slot. If another thread changed timeoutTask in the
        // meantime, no new task is scheduled.
        if (timeoutTask.compareAndSet(d, TimeoutOperator2.emptyDisposable)) {
            d = scheduler.scheduleDelayed(new TimeoutTask(this, nextIndex), timeout, timeUnit);

            DisposableHelper2.replace(timeoutTask, d);
        }
    }

    void subscribeFallback() {
        fallback.subscribe(new ForwardingObserver5<T>(queueSubscriber));
    }

    @Override
    public void onError(Throwable t) {
        // A second terminal error goes to ErrorHandler2, never downstream.
        if (done) {
            ErrorHandler2.onError(t);
            return;
        }
        done = true;

        // The scheduler and timeout are stopped before the terminal signal, so no timeout runs
        // after it.
        scheduler.dispose();
        DisposableHelper2.dispose(timeoutTask);

        queueSubscriber.emitError(t, upstream);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;

        scheduler.dispose();
        DisposableHelper2.dispose(timeoutTask);

        queueSubscriber.emitComplete(upstream);
    }


    @Override
    public void dispose() {
        scheduler.dispose();
        DisposableHelper2.dispose(timeoutTask);
    }

    @Override
    public boolean isDisposed() {
        // Disposal state is the scheduler's alone.
        return scheduler.isDisposed();
    }
}
