/*
 * Relays every signal unchanged to the downstream subscriber while holding two disposables: the
 * upstream one stored by onSubscribe, and a second slot, this reference itself, which replace
 * overwrites. dispose clears both slots, but isDisposed looks only at the second slot.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableObserver7<T> extends AtomicReference<Disposable3>
        implements ReactiveSubscriber<T>, Disposable3 {
    private static final long serialVersionUID = 8094547886072529208L;
    final ReactiveSubscriber<? super T> downstream;
    final AtomicReference<Disposable3> upstream;

    DisposableObserver7(ReactiveSubscriber<? super T> actual) {
        downstream = actual;
        upstream = new AtomicReference<>();
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        // The upstream slot is kept apart from the one replace writes, so a replacement does not
        // overwrite the upstream disposable.
        DisposableHelper.set(upstream, d);
    }

    @Override
    public void onNext(T t) {
        downstream.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(upstream);
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    void replace(Disposable3 newUpstream) {
        DisposableHelper.set(this, newUpstream);
    }
}
