/*
 * Pass-through observer for a completion-only stream. It forwards error and completion unchanged
 * and gives itself to downstream as the disposable, so a dispose from below reaches the stored
 * upstream.
 */
package solretia;

public final class MapObserver implements CompletionObserver2, Disposable3 {
    final CompletionObserver2 downstream;
    Disposable3 upstream;

    MapObserver(CompletionObserver2 downstream) {
        this.downstream = downstream;
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
        // After disposing, upstream is replaced by the shared DISPOSED marker, so later isDisposed
        // calls ask the marker instead of the original upstream.
        this.upstream = DisposableHelper.DISPOSED;
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        // validate checks the stored upstream before accepting d; downstream is subscribed only on
        // success.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }

    }

    @Override
    public void onError(Throwable e) {
        this.downstream.onError(e);
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
    }

}
