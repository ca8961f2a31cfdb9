/*
 * Forwards at most one signal from a single-value source downstream, racing it against a timeout
 * that either fails with TimeoutException or switches to a fallback source. The object is itself
 * an atomic reference to the upstream Disposable3, and swapping that reference to DISPOSED is the
 * single decision point. Whichever of onNext2, onError, onComplete or a timeout path swaps first
 * is the one that delivers; the losers stay silent or pass a late error to RxErrors.onError.
 */
package solretia;

import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;

public final class TimeoutFallbackObserver<T, U> extends AtomicReference<Disposable3>
        implements ReactiveObserver<T>, Disposable3 {

    /**
     * AtomicReference is Serializable, so this subclass declares its own version ID.
     */
    private static final long serialVersionUID = -5955289211445418871L;

    final ReactiveObserver<? super T> downstream;

    final TimeoutSingleObserver<T, U> timeoutObserver;

    final SourceAcceptor<? extends T> fallback;

    final FallbackSingleObserver<T> fallbackObserver;

    TimeoutFallbackObserver(ReactiveObserver<? super T> actual, SourceAcceptor<? extends T> fallback) {
        this.downstream = actual;
        this.timeoutObserver = new TimeoutSingleObserver<T, U>(this);
        this.fallback = fallback;
        // Null when no fallback is given, which is why dispose() checks it before using it.
        this.fallbackObserver = fallback != null ? new FallbackSingleObserver<T>(actual) : null;
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
        SubscriptionHelper.a(timeoutObserver);
        if (fallbackObserver != null) {
            DisposableHelper.a(fallbackObserver);
        }
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.a(get());
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onNext2(T t) {
        SubscriptionHelper.a(timeoutObserver);

        // getAndSet returns the old value, so only the first caller sees something other than
        // DISPOSED and forwards.
        if (getAndSet(DisposableHelper.DISPOSED) != DisposableHelper.DISPOSED) {
            downstream.onNext2(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        SubscriptionHelper.a(timeoutObserver);

        if (getAndSet(DisposableHelper.DISPOSED) != DisposableHelper.DISPOSED) {
            downstream.onError(e);
        } else {
            // An error that loses the race cannot go downstream, so it goes to the global handler
            // rather than being dropped.
            RxErrors.onError(e);
        }
    }

    @Override
    public void onComplete() {
        SubscriptionHelper.a(timeoutObserver);

        if (getAndSet(DisposableHelper.DISPOSED) != DisposableHelper.DISPOSED) {
            downstream.onComplete();
        }
    }

    public void onTimeoutError(Throwable ex) {
        if (DisposableHelper.dispose(this)) {
            downstream.onError(ex);
        } else {
            RxErrors.onError(ex);
        }
    }

    public void onTimeout() {
        // When dispose(this) returns true and there is no fallback, a new TimeoutException is
        // sent; otherwise the fallback source gets fallbackObserver, which wraps the same
        // downstream.
        if (DisposableHelper.dispose(this)) {
            final SourceAcceptor<? extends T> f = fallback;
            if (f == null) {
                downstream.onError(new TimeoutException());
            } else {
                f.accept(fallbackObserver);
            }
        }
    }

}
