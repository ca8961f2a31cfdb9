package solretia;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Relays the main source until the other source signals anything; then both are disposed and the
 * downstream completes (or gets the other's error). Signals from the two sources are serialized
 * through the AtomicInteger.
 */
public final class TakeUntilObserver3<T> extends AtomicInteger implements ReactiveSubscriber<T>, Disposable3 {
    private static final long serialVersionUID = 1418547743690811974L;

    final ReactiveSubscriber<? super T> downstream;
    final AtomicReference<Disposable3> upstream = new AtomicReference<>();
    final OtherObserver3 otherObserver = new OtherObserver3();
    final ErrorCollector errors = new ErrorCollector();

    TakeUntilObserver3(ReactiveSubscriber<? super T> downstream) {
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
        DisposableHelper.dispose(otherObserver);
        halfError(t);
    }

    @Override
    public void onComplete() {
        DisposableHelper.dispose(otherObserver);
        halfComplete();
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(upstream);
        DisposableHelper.dispose(otherObserver);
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

    /** Observer of the other source: its first signal ends the main flow. */
    final class OtherObserver3 extends AtomicReference<Disposable3> implements ReactiveObserver<Object> {
        private static final long serialVersionUID = -8693423678067375040L;

        @Override
        public void onSubscribe(Disposable3 d) {
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onNext2(Object t) {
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
