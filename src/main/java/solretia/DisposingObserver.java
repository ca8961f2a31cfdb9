package solretia;

/**
 * An Observer that just forwards a single onSuccess call to the downstream as an onNext call.
 * If the dispose() mechanism is used by the downstream, this instance will react by
 * disposing the source.
 *
 * @param <T> the value type.
 */
public final class DisposingObserver<T> implements Observer3<T>, Disposable3 {

    final ReactiveObserver<? super T> downstream;

    Disposable3 upstream;

    /**
     * upstream stays null until onSubscribe runs.
     */
    DisposingObserver(ReactiveObserver<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void dispose() {
        // The upstream is disposed before being swapped for the DISPOSED marker.
        upstream.dispose();
        upstream = DisposableHelper.DISPOSED;
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        // d is stored and downstream told only when validate accepts it.
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(T value) {
        // Terminal events swap in the DISPOSED marker first, so later dispose or isDisposed calls
        // act on the marker.
        upstream = DisposableHelper.DISPOSED;
        // The single value goes out through onNext2; no completion signal is sent from here.
        downstream.onNext2(value);
    }

    @Override
    public void onError(Throwable e) {
        upstream = DisposableHelper.DISPOSED;
        downstream.onError(e);
    }
}
