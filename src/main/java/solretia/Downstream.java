package solretia;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Main observer of takeUntil: relays the main source until the other source (otherObserver)
 * signals; then both are disposed and the downstream completes (or gets the other's error).
 * Signals of the two sources are serialized through wip. The AtomicReference holds the upstream.
 */
public final class Downstream<T, U> extends AtomicReference<Disposable2> implements Observer2<T>, Disposable2 {
    private static final long serialVersionUID = 1418547743690811973L;

    final Observer2<? super T> downstream;
    final ResultSubscriber2<U> otherObserver;
    final ErrorCollector errors = new ErrorCollector();
    final AtomicInteger wip = new AtomicInteger();

    Downstream(Observer2<? super T> downstream) {
        this.downstream = downstream;
        this.otherObserver = new ResultSubscriber2<>(this);
    }

    @Override
    public void dispose() {
        DisposableHelper2.dispose(this);
        DisposableHelper2.dispose(otherObserver);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper2.isDisposed(get());
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        DisposableHelper2.setOnce(this, d);
    }

    @Override
    public void onNext(T t) {
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            downstream.onNext(t);
            if (wip.decrementAndGet() != 0) {
                terminate();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        DisposableHelper2.dispose(otherObserver);
        halfError(e);
    }

    @Override
    public void onComplete() {
        DisposableHelper2.dispose(otherObserver);
        halfComplete();
    }

    void otherError(Throwable e) {
        DisposableHelper2.dispose(this);
        halfError(e);
    }

    void otherComplete() {
        DisposableHelper2.dispose(this);
        halfComplete();
    }

    void halfError(Throwable e) {
        if (errors.addThrowable(e)) {
            if (wip.getAndIncrement() == 0) {
                terminate();
            }
        } else {
            RxErrors.onError(e);
        }
    }

    void halfComplete() {
        if (wip.getAndIncrement() == 0) {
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
}
