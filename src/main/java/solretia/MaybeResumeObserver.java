package solretia;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Relays the main source's signals to the downstream observer; if the main
 * source completes, subscribes to the fallback source and relays its signals
 * to the downstream observer.
 * 
 * @param <T> the value type
 */
public final class MaybeResumeObserver<T> extends AtomicReference<Disposable3>
implements ReactiveObserver<T>, Disposable3 {

    private static final long serialVersionUID = 4603919676453758899L;

    final Observer3<? super T> downstream;

    final ObservableSource2<? extends T> fallback;

    MaybeResumeObserver(Observer3<? super T> actual, ObservableSource2<? extends T> fallback) {
        this.downstream = actual;
        this.fallback = fallback;
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        // Only the first upstream Disposable is stored. The downstream is told once, and receives
        // this object so dispose reaches whichever source is current.
        if (DisposableHelper.setOnce(this, d)) {
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext2(T value) {
        // Each value from the main source is relayed as a success signal.
        downstream.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        Disposable3 d = get();
        if (d == DisposableHelper.DISPOSED) {
            return;
        }

        // If dispose swaps the slot first, compareAndSet fails and the fallback is never
        // subscribed.
        if (!compareAndSet(d, null)) {
            return;
        }

        // The slot was cleared above so the fallback's subscription can be stored in it.
        fallback.subscribe(new ResumeMaybeObserver<T>(downstream, this));
    }
}
