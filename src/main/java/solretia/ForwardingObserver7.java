/*
 * Relays every event from an inner source straight to the downstream observer held by a
 * FlatMapObserver5, and stores the incoming disposable in that same observer, which is used as an
 * AtomicReference.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

public final class ForwardingObserver7 implements Observer2 {
    final FlatMapObserver5 delegate;

    ForwardingObserver7(FlatMapObserver5 flatmapObserver) {
        this.delegate = flatmapObserver;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        // The cast means the delegate must also be an AtomicReference at run time; otherwise this
        // call fails with ClassCastException.
        DisposableHelper2.setDisposable((AtomicReference) this.delegate, d);
    }

    @Override
    public void onNext(Object value) {
        this.delegate.downstream.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        this.delegate.downstream.onError(e);
    }

    @Override
    public void onComplete() {
        this.delegate.downstream.onComplete();
    }
}
