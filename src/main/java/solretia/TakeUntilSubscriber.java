package solretia;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Relays the main source until the other source signals anything; then both are disposed and the
 * downstream completes (or gets the other's error). Signals from the two sources are serialized
 * through the AtomicInteger so the downstream never sees them at the same time.
 */
public final class TakeUntilSubscriber<T, U> extends AtomicInteger implements ReactiveSubscriber<T>, Disposable3 {
    private static final long serialVersionUID = 1418547743690811973L;

    final ReactiveSubscriber<? super T> downstream;
    final AtomicReference<Disposable3> upstream = new AtomicReference<>();
    final OtherSubscriber otherSubscriber = new OtherSubscriber();
    final ErrorCollector errors = new ErrorCollector();

    TakeUntilSubscriber(ReactiveSubscriber<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        DisposableHelper.setOnce(upstream, d);
    }

    @Override
    public void onNext(T t) {
        if (get() == 0 && compareAndSet(0, 1)) {
            downstream.onNext(t);
            if (decrementAndGet() != 0) {
                terminate();
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        DisposableHelper.dispose(otherSubscriber);
        halfError(t);
    }

    @Override
    public void onComplete() {
        DisposableHelper.dispose(otherSubscriber);
        halfComplete();
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(upstream);
        DisposableHelper.dispose(otherSubscriber);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(upstream.get());
    }

    void otherError(Throwable t) {
        DisposableHelper.dispose(upstream);
        halfError(t);
    }

    void otherComplete() {
        DisposableHelper.dispose(upstream);
        halfComplete();
    }

    void halfError(Throwable t) {
        if (errors.addThrowable(t)) {
            if (getAndIncrement() == 0) {
                terminate();
            }
        } else {
            RxErrors.onError(t);
        }
    }

    void halfComplete() {
        if (getAndIncrement() == 0) {
            terminate();
        }
    }

    /** Hands the downstream its single terminal signal. */
    void terminate() {
        Throwable ex = errors.terminate();
        if (ex == null) {
            downstream.onComplete();
        } else if (ex != ExceptionHelper.TERMINATED) {
            downstream.onError(ex);
        }
    }

    /** Subscriber of the other source: its first signal ends the main flow. */
    final class OtherSubscriber extends AtomicReference<Disposable3> implements ReactiveSubscriber<U> {
        private static final long serialVersionUID = -8693423678067375039L;

        @Override
        public void onSubscribe(Disposable3 d) {
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onNext(U t) {
            DisposableHelper.dispose(this);
            otherComplete();
        }

        @Override
        public void onError(Throwable e) {
            otherError(e);
        }

        @Override
        public void onComplete() {
            otherComplete();
        }
    }
}
