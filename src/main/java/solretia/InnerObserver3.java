/*
 * Observer for an inner source that passes values straight to the shared downstream and reports
 * termination to the parent. An error calls parent.innerError before being forwarded, while
 * completion only calls parent.innerComplete and is not forwarded. The object itself holds the
 * upstream Disposable3 as an AtomicReference, released via DisposableHelper.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerObserver3<U> extends AtomicReference<Disposable3>
        implements ReactiveSubscriber<U> {

    private static final long serialVersionUID = -7449079488798789337L;
    final ReactiveSubscriber<? super U> downstream;
    final InnerObserverParent<?, ?> parent;

    InnerObserver3(ReactiveSubscriber<? super U> actual, InnerObserverParent<?, ?> parent) {
        this.downstream = actual;
        this.parent = parent;
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        DisposableHelper.replace(this, d);
    }

    @Override
    public void onNext(U t) {
        downstream.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        parent.innerError();
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        parent.innerComplete();
    }

    void dispose() {
        DisposableHelper.dispose(this);
    }
}
