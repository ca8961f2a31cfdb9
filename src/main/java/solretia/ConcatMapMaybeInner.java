package solretia;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer of FlatMapSubscriber's current inner source: its value, completion or error goes to
 * the parent. The reference holds the inner's disposable, so cancel reaches the running source.
 */
final class ConcatMapMaybeInner<R> extends AtomicReference<Disposable3> implements ReactiveObserver<R> {

    private static final long serialVersionUID = -3051469169682093892L;

    final FlatMapSubscriber<?, R> parent;

    ConcatMapMaybeInner(FlatMapSubscriber<?, R> parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        DisposableHelper.replace(this, d);
    }

    @Override
    public void onNext2(R t) {
        parent.innerNext(t);
    }

    @Override
    public void onError(Throwable e) {
        parent.onError2(e);
    }

    @Override
    public void onComplete() {
        parent.innerComplete();
    }

    void cancel() {
        DisposableHelper.dispose(this);
    }
}
