/*
 * Forwards subscription, items and errors to actual, but treats the first completion as a
 * hand-off. It marks done, empties its held upstream and passes itself to other.onEvent. The
 * object is its own AtomicReference for the upstream Disposable3, managed through
 * DisposableHelper. After the hand-off, a newly stored upstream is not announced to actual again,
 * and the next completion goes downstream.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

public final class DisposableObserver6<T> extends AtomicReference<Disposable3> implements ReactiveSubscriber<T>, CompletionObserver2, Disposable3 {

    private static final long serialVersionUID = -1953724749712440952L;

    final ReactiveSubscriber<? super T> actual;

    EventListener other;

    boolean done;

    DisposableObserver6(ReactiveSubscriber<? super T> actual, EventListener other) {
        this.actual = actual;
        this.other = other;
    }

    @Override
    public void onSubscribe(Disposable3 s) {
        if (DisposableHelper.setOnce(this, s)) {
            if (!done) {
                actual.onSubscribe(this);
            }
        }
    }

    @Override
    public void onNext(T t) {
        actual.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        actual.onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            actual.onComplete();
        } else {
            done = true;
            DisposableHelper.replace(this, null);
            EventListener o = other;
            // other is cleared before the call, so this observer does not keep the listener once
            // it has been handed off.
            other = null;
            o.onEvent(this);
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
}
