/*
 * Forwards each event from one inner source to its owning EventSink, tagged with a fixed index so
 * the owner can tell its sources apart. The object is itself the AtomicReference holding that
 * source's Disposable2: onSubscribe stores it once through DisposableHelper2.setOnce, and dispose
 * releases it through DisposableHelper2.dispose.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerObserver2<T> extends AtomicReference<Disposable2>
        implements Observer2<T> {

    private static final long serialVersionUID = 3323743579927613702L;

    final EventSink<T, ?> owner;
    final int index;

    InnerObserver2(EventSink<T, ?> owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    public void dispose() {
        DisposableHelper2.dispose(this);
    }

    @Override
    public void onSubscribe(Disposable2 s) {
        DisposableHelper2.setOnce(this, s);
    }

    @Override
    public void onNext(T t) {
        owner.innerNext(t, index);
    }

    @Override
    public void onError(Throwable e) {
        owner.innerError(e, index);
    }

    @Override
    public void onComplete() {
        owner.innerComplete(index);
    }
}
