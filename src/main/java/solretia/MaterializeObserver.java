/*
 * Disposal and its status go to the upstream handle saved in onSubscribe. onSubscribe hands this
 * observer downstream, so a dispose call there reaches upstream.
 */
package solretia;

/**
 * Turns the upstream outcome into a Notification2 result. Completion and errors arrive downstream
 * as success values, never as errors from here.
 */
public final class MaterializeObserver<T> implements Observer3<T>, CompletionObserver2, Disposable3 {

    final Observer3<? super Notification2<T>> downstream;

    Disposable3 upstream;

    public MaterializeObserver(Observer3<? super Notification2<T>> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(final Disposable3 d) {
        // DisposableHelper.validate checks the incoming handle against the one already stored, and
        // the handle is kept only when that check passes.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onComplete() {
        downstream.onSuccess(Notification2.createOnComplete());
    }

    @Override
    public void onSuccess(final T t) {
        downstream.onSuccess(Notification2.createOnNext(t));
    }

    @Override
    public void onError(final Throwable e) {
        downstream.onSuccess(Notification2.createOnError(e));
    }

    @Override
    public boolean isDisposed() {
        // upstream starts as null, so this method and dispose throw NullPointerException if called
        // before onSubscribe has stored a handle.
        return upstream.isDisposed();
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }
}
