/*
 * Passes an upstream's items straight to a downstream observer and records the upstream's
 * Disposable2 in slot 0 of a shared AtomicResourceArray. On onError or onComplete it disposes that
 * whole array before forwarding the signal, so the tracked resources are released before the
 * downstream sees the end.
 */
package solretia;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DisposingObserver2<T> extends AtomicBoolean implements Observer<T> {

    private static final long serialVersionUID = 3451719290311127173L;

    Disposable2 upstream;
    final Observer<? super T> downstream;
    final AtomicResourceArray resultObserver;

    DisposingObserver2(Observer<? super T> downstream, AtomicResourceArray resultObserver) {
        this.downstream = downstream;
        this.resultObserver = resultObserver;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        // The subscription is stored only when DisposableHelper2.validate accepts it, given the
        // current upstream and the new one.
        if (DisposableHelper2.validate(this.upstream, d)) {
            this.upstream = d;
            resultObserver.setResource(0, d);
        }
    }

    @Override
    public void onNext(T t) {
        downstream.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        resultObserver.dispose();
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        resultObserver.dispose();
        downstream.onComplete();
    }

}
