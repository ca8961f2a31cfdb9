package solretia;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer of one inner completable of {@link FlatMapSubscriber11} (flowable flatMapCompletable
 * as a completable): its end or error goes to the parent with itself, so the parent can remove it
 * from its set; disposing it disposes the inner completable.
 */
final class CompletableInnerObserver extends AtomicReference<Disposable2> implements EventObserver2, Disposable2 {
    private static final long serialVersionUID = 8606673141535671828L;
    final FlatMapSubscriber11<?> parent;

    CompletableInnerObserver(FlatMapSubscriber11<?> parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        DisposableHelper2.setOnce(this, d);
    }

    @Override
    public void onError(Throwable e) {
        parent.innerError(this, e);
    }

    @Override
    public void onComplete() {
        parent.innerComplete(this);
    }

    @Override
    public void dispose() {
        DisposableHelper2.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper2.isDisposed(get());
    }
}
