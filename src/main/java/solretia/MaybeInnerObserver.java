package solretia;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer of one inner maybe source of {@link FlatMapSubscriber14} (observable flatMapMaybe): its
 * value, completion or error goes to the parent with itself, so the parent can remove it from its
 * set; disposing it disposes the inner source.
 */
final class MaybeInnerObserver<R> extends AtomicReference<Disposable3> implements ReactiveObserver<R>, Disposable3 {
    private static final long serialVersionUID = -502562646270949838L;
    final FlatMapSubscriber14<?, R> parent;

    MaybeInnerObserver(FlatMapSubscriber14<?, R> parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onNext2(R value) {
        parent.innerNext(this, value);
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
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
