package solretia;

/**
 * Turns every upstream signal into a Notification2 item. Completion and errors arrive downstream
 * as onNext values, never as terminal calls from here.
 */
public final class MaterializeObserver<T> implements Observer3<T>, ReactiveObserver<T>, CompletionObserver2, Disposable3 {

    final Observer3<? super Notification2<T>> downstream;

    Disposable3 upstream;

    public MaterializeObserver(Observer3<? super Notification2<T>> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(final Disposable3 d) {
        // Upstream is stored, and this observer handed downstream, only when validate accepts d.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onComplete() {
        // Turns completion into an item instead of ending the downstream sequence.
        downstream.onNext(Notification2.createOnComplete());
    }

    @Override
    public void onNext(final T t) {
        downstream.onNext(Notification2.createOnNext(t));
    }

    @Override
    public void onError(final Throwable e) {
        downstream.onNext(Notification2.createOnError(e));
    }

    @Override
    public boolean isDisposed() {
        // Requires onSubscribe to have stored upstream first.
        return upstream.isDisposed();
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }
}
