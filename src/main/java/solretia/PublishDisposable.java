package solretia;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * One observer of a {@link PublishSubject3}: signals reach it until it is disposed; disposing it
 * removes it from the subject, once. An error after the dispose goes to the global handler.
 */
final class PublishDisposable<T> extends AtomicBoolean implements Disposable3 {
    private static final long serialVersionUID = 3562861878281475070L;

    final ReactiveSubscriber<? super T> downstream;
    final PublishSubject3<T> parent;

    PublishDisposable(ReactiveSubscriber<? super T> downstream, PublishSubject3<T> parent) {
        this.downstream = downstream;
        this.parent = parent;
    }

    public void onNext(T t) {
        if (!get()) {
            downstream.onNext(t);
        }
    }

    public void onError(Throwable t) {
        if (get()) {
            RxErrors.onError(t);
        } else {
            downstream.onError(t);
        }
    }

    public void onComplete() {
        if (!get()) {
            downstream.onComplete();
        }
    }

    @Override
    public void dispose() {
        if (compareAndSet(false, true)) {
            parent.remove(this);
        }
    }

    @Override
    public boolean isDisposed() {
        return get();
    }
}
