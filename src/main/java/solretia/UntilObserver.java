package solretia;

import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Main observer of a source raced against an other source: a signal from the main source goes
 * downstream and disposes the other; the first signal of the other disposes the main source and
 * switches to the fallback source (or fails with TimeoutException when there is none).
 */
public final class UntilObserver<T, U> extends AtomicReference<Disposable3> implements ReactiveObserver<T>, Disposable3 {
    private static final long serialVersionUID = -5955289211445418871L;

    final ReactiveObserver<? super T> downstream;
    final OtherUntilObserver otherObserver;
    final SourceAcceptor<? extends T> fallback;
    final FallbackUntilObserver fallbackObserver;

    UntilObserver(ReactiveObserver<? super T> downstream, SourceAcceptor<? extends T> fallback) {
        this.downstream = downstream;
        this.otherObserver = new OtherUntilObserver();
        this.fallback = fallback;
        this.fallbackObserver = fallback != null ? new FallbackUntilObserver() : null;
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
        DisposableHelper.dispose(otherObserver);
        if (fallbackObserver != null) {
            DisposableHelper.dispose(fallbackObserver);
        }
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onNext2(T t) {
        DisposableHelper.dispose(otherObserver);
        if (getAndSet(DisposableHelper.DISPOSED) != DisposableHelper.DISPOSED) {
            downstream.onNext2(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        DisposableHelper.dispose(otherObserver);
        if (getAndSet(DisposableHelper.DISPOSED) != DisposableHelper.DISPOSED) {
            downstream.onError(e);
        } else {
            RxErrors.onError(e);
        }
    }

    @Override
    public void onComplete() {
        DisposableHelper.dispose(otherObserver);
        if (getAndSet(DisposableHelper.DISPOSED) != DisposableHelper.DISPOSED) {
            downstream.onComplete();
        }
    }

    void otherError(Throwable e) {
        if (DisposableHelper.dispose(this)) {
            downstream.onError(e);
        } else {
            RxErrors.onError(e);
        }
    }

    void otherComplete() {
        if (DisposableHelper.dispose(this)) {
            if (fallback == null) {
                downstream.onError(new TimeoutException());
            } else {
                fallback.accept(fallbackObserver);
            }
        }
    }

    /** Observer of the other source: any signal of it ends the main source. */
    final class OtherUntilObserver extends AtomicReference<Disposable3> implements ReactiveObserver<U> {
        private static final long serialVersionUID = 8663801314800248617L;

        @Override
        public void onSubscribe(Disposable3 d) {
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onNext2(U value) {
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

    /** Observer of the fallback source: relays it downstream. */
    final class FallbackUntilObserver extends AtomicReference<Disposable3> implements ReactiveObserver<T> {
        private static final long serialVersionUID = 8663801314800248618L;

        @Override
        public void onSubscribe(Disposable3 d) {
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onNext2(T value) {
            downstream.onNext2(value);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            downstream.onComplete();
        }
    }
}
