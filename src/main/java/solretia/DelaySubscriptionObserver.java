package solretia;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer of SubscribeOperator's other (completable) source: the source is subscribed only when
 * the other completes; an error of the other goes downstream instead. The reference holds the
 * other's disposable, then the source's, so the downstream disposes whichever runs.
 */
public final class DelaySubscriptionObserver<T> extends AtomicReference<Disposable2> implements EventObserver2, Disposable2 {

    private static final long serialVersionUID = -8565274649390031272L;

    final Observer2<? super T> downstream;

    final Subscribable<T> source;

    DelaySubscriptionObserver(Observer2<? super T> downstream, Subscribable<T> source) {
        this.downstream = downstream;
        this.source = source;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        if (DisposableHelper2.setOnce(this, d)) {
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        // The finished other leaves the slot empty for the source; a dispose in between wins.
        Disposable2 d = get();
        if (d != DisposableHelper2.DISPOSED && compareAndSet(d, null)) {
            source.subscribe(new FallbackObserver<T>(downstream, this));
        }
    }

    @Override
    public void dispose() {
        DisposableHelper2.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper2.isDisposed(get());
    }
}
