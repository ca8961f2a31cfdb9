package solretia;

import java.util.concurrent.atomic.AtomicReference;

/**
 * ReactiveSubscriber that forwards values and errors to the actual subscriber
 * and notifies its parent when it terminates.
 *
 * @param <U> the value type
 */
public final class InnerSubscriber2<U> extends AtomicReference<Disposable3>
        implements ReactiveSubscriber<U> {

    private static final long serialVersionUID = -7449079488798789337L;

    final ReactiveSubscriber<? super U> actual;
    final MainObserver<?, ?> parent;

    InnerSubscriber2(ReactiveSubscriber<? super U> actual, MainObserver<?, ?> parent) {
        this.actual = actual;
        this.parent = parent;
    }

    @Override
    public void onSubscribe(Disposable3 s) {
        // Keeps the upstream handle in this reference so dispose() can cancel it later.
        DisposableHelper.set(this, s);
    }

    @Override
    public void onNext(U t) {
        actual.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        // The parent is notified before actual, so it sees the termination first.
        parent.onInnerError();
        actual.onError(t);
    }

    @Override
    public void onComplete() {
        // Completion goes only to the parent; actual never gets onComplete from here.
        parent.onInnerComplete();
    }

    void dispose() {
        DisposableHelper.dispose(this);
    }
}
