package solretia;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer of the source that {@link SubscriptionObserver} subscribes once its completable has
 * completed: it takes over the parent's Disposable slot, so disposing the parent disposes this
 * source, and passes every signal on to the downstream.
 */
final class ObserverAdapter<T> implements ReactiveObserver<T> {
    final AtomicReference<Disposable3> parent;

    final ReactiveObserver<? super T> downstream;

    ObserverAdapter(AtomicReference<Disposable3> parent, ReactiveObserver<? super T> downstream) {
        this.parent = parent;
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        DisposableHelper.replace(parent, d);
    }

    @Override
    public void onNext2(T t) {
        downstream.onNext2(t);
    }

    @Override
    public void onError(Throwable th) {
        downstream.onError(th);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }
}
