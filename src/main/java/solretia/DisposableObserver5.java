/*
 * Adapts an Observer so that every upstream signal reaches the downstream observer as a
 * Notification3 value. Errors and completion each become a notification followed by a plain
 * onComplete. Disposal and its status are passed straight to the stored upstream.
 */
package solretia;

public final class DisposableObserver5<T> implements Observer<T>, Disposable2 {
    final Observer<? super Notification3<T>> downstream;

    Disposable2 upstream;

    DisposableObserver5(Observer<? super Notification3<T>> downstream) {
        super();
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        // upstream is set, and this wrapper is handed downstream, only when
        // DisposableHelper2.validate accepts d against the current upstream.
        if (DisposableHelper2.validate(this.upstream, d)) {
            this.upstream = d;

            downstream.onSubscribe(this);
        }
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public void onNext(T t) {
        downstream.onNext(Notification3.createOnNext(t));
    }

    @Override
    public void onError(Throwable e) {
        // Failures are sent downstream as a value, so the downstream observer sees onComplete here
        // rather than onError.
        downstream.onNext(Notification3.createOnError(e));
        downstream.onComplete();
    }

    @Override
    public void onComplete() {
        downstream.onNext(Notification3.createOnComplete());
        downstream.onComplete();
    }
}
