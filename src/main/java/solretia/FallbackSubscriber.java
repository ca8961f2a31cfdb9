/*
 * Relays values and errors from a first source to the downstream subscriber. When that source
 * completes, it subscribes itself to the second source held in other, and the downstream completes
 * only after that second source finishes. The inherited atomic reference holds the current
 * upstream handle, and each onSubscribe swaps it in through DisposableHelper.replace, so dispose
 * acts on whichever source is active.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

public final class FallbackSubscriber<R>
        extends AtomicReference<Disposable3>
        implements ReactiveSubscriber<R>, CompletionObserver2, Disposable3 {

    private static final long serialVersionUID = -8948264376121066672L;

    final ReactiveSubscriber<? super R> downstream;

    Subscriber2<? extends R> other;

    FallbackSubscriber(ReactiveSubscriber<? super R> downstream, Subscriber2<? extends R> other) {
        this.other = other;
        this.downstream = downstream;
    }

    @Override
    public void onNext(R value) {
        downstream.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        Subscriber2<? extends R> o = other;
        if (o == null) {
            downstream.onComplete();
        } else {
            // Clearing other before subscribing means the second source's onComplete reaches
            // downstream instead of starting another subscription.
            other = null;
            o.subscribe(this);
        }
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
        DisposableHelper.replace(this, d);
    }
}
