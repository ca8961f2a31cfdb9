package solretia;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Subscriber of {@link MergeOperator}: subscribes to every completable source it receives, at most
 * maxConcurrency at a time, and completes once the outer stream and all inner sources have. The
 * counter holds the outer stream plus the inner sources still running. Without delayErrors the
 * first error cancels everything and goes down; with it, errors are collected until the end.
 */
final class ObservableSource4 extends AtomicInteger implements Subscriber<EventListener>, Disposable3 {
    private static final long serialVersionUID = -2108443387387077490L;

    final CompletionObserver2 downstream;

    final int maxConcurrency;

    final boolean delayErrors;

    final ErrorCollector errors;

    final CompositeDisposable set;

    ReactiveSubscription upstream;

    ObservableSource4(CompletionObserver2 downstream, int maxConcurrency, boolean delayErrors) {
        this.downstream = downstream;
        this.maxConcurrency = maxConcurrency;
        this.delayErrors = delayErrors;
        this.set = new CompositeDisposable();
        this.errors = new ErrorCollector();
        lazySet(1);
    }

    @Override
    public void dispose() {
        upstream.cancel();
        set.dispose();
        errors.terminateAndReport();
    }

    @Override
    public boolean isDisposed() {
        return set.isDisposed();
    }

    @Override
    public void onSubscribe(ReactiveSubscription s) {
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            downstream.onSubscribe(this);
            if (maxConcurrency == Integer.MAX_VALUE) {
                s.request(Long.MAX_VALUE);
            } else {
                s.request(maxConcurrency);
            }
        }
    }

    @Override
    public void onNext(EventListener t) {
        getAndIncrement();
        InnerObserver5 inner = new InnerObserver5(this);
        set.add(inner);
        t.onEvent(inner);
    }

    @Override
    public void onError(Throwable t) {
        if (!delayErrors) {
            set.dispose();
            if (errors.tryAddError(t)) {
                if (getAndSet(0) > 0) {
                    terminate();
                }
            }
        } else {
            if (errors.tryAddError(t)) {
                if (decrementAndGet() == 0) {
                    terminate();
                }
            }
        }
    }

    @Override
    public void onComplete() {
        if (decrementAndGet() == 0) {
            terminate();
        }
    }

    void innerError(InnerObserver5 inner, Throwable t) {
        set.discard(inner);
        if (!delayErrors) {
            upstream.cancel();
            set.dispose();
            if (errors.tryAddError(t)) {
                if (getAndSet(0) > 0) {
                    terminate();
                }
            }
        } else {
            if (errors.tryAddError(t)) {
                if (decrementAndGet() == 0) {
                    terminate();
                } else if (maxConcurrency != Integer.MAX_VALUE) {
                    upstream.request(1);
                }
            }
        }
    }

    void innerComplete(InnerObserver5 inner) {
        set.discard(inner);
        if (decrementAndGet() == 0) {
            terminate();
        } else if (maxConcurrency != Integer.MAX_VALUE) {
            upstream.request(1);
        }
    }

    /** Hands the collected outcome down once: completion if no error was collected. */
    void terminate() {
        Throwable ex = errors.terminate();
        if (ex == null) {
            downstream.onComplete();
        } else if (ex != ExceptionHelper.TERMINATED) {
            downstream.onError(ex);
        }
    }
}
