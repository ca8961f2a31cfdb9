/*
 * Forwards success, error and completion unchanged to a downstream observer, while the upstream
 * Disposable2 is stored in this object's own AtomicReference value instead of being passed on.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

public final class ObserverAdapter3<T> extends AtomicReference<Disposable2> implements Observer2<T> {

    private static final long serialVersionUID = 706635022205076709L;

    final Observer2<? super T> downstream;

    ObserverAdapter3(Observer2<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        // Downstream never receives onSubscribe from this class; the disposable is only stored
        // through DisposableReferences.set.
        DisposableReferences.set(this, d);
    }

    @Override
    public void onSuccess(T value) {
        downstream.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }
}
