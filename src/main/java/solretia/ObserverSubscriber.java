/*
 * An inner observer that passes each signal to its parent FlatMapSubscriber10 along with itself,
 * so the parent can tell which inner source sent it. The object is its own AtomicReference to the
 * upstream Disposable2: onSubscribe stores it through setOnce, and dispose and isDisposed act on
 * that same reference.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

public final class ObserverSubscriber extends AtomicReference<Disposable2> implements Observer2, Disposable2 {

    private static final long serialVersionUID = -502562646270949838L;
    final FlatMapSubscriber10 observer;

    ObserverSubscriber(final FlatMapSubscriber10 observer) {
        this.observer = observer;
    }

    @Override
    public void dispose() {
        DisposableHelper2.dispose((AtomicReference) this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper2.isDisposed(get());
    }

    @Override
    public void onComplete() {
        this.observer.innerComplete(this);
    }

    @Override
    public void onError(final Throwable error) {
        this.observer.innerError(this, error);
    }

    @Override
    public void onNext(final Object value) {
        this.observer.innerNext(this, value);
    }

    @Override
    public void onSubscribe(final Disposable2 disposable) {
        DisposableHelper2.setOnce((AtomicReference) this, disposable);
    }
}
