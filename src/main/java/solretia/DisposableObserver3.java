/*
 * Relays only the completion and error signals of a source to a ReactiveSubscriber, handing itself
 * downstream as the subscription so that downstream disposal reaches the source; the upstream
 * field is swapped for the DISPOSED marker once the sequence ends.
 */
package solretia;

public final class DisposableObserver3<T> extends AbstractUnsupportedQueue<T> implements CompletionObserver2 {
    Disposable3 upstream;
    final ReactiveSubscriber<? super T> downstream;

    public DisposableObserver3(ReactiveSubscriber<? super T> reactiveSubscriber) {
        this.downstream = reactiveSubscriber;
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
        this.upstream = DisposableHelper.DISPOSED;
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public void onComplete() {
        this.upstream = DisposableHelper.DISPOSED;
        this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable throwable) {
        this.upstream = DisposableHelper.DISPOSED;
        this.downstream.onError(throwable);
    }

    @Override
    public void onSubscribe(Disposable3 disposable) {
        // Only a handle that DisposableHelper.validate accepts is kept and announced downstream.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }
}
