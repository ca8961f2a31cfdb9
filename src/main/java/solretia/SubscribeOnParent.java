package solretia;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer of {@link ObservableSubscribeOn4}: {@code upstream} holds the scheduled subscribe task,
 * the AtomicReference value the source's own Disposable. Signals pass straight through; disposing
 * cancels the task if it has not run yet and disposes the source.
 */
final class SubscribeOnParent<T> extends AtomicReference<Disposable3> implements ReactiveObserver<T>, Disposable3 {
    private static final long serialVersionUID = 8094547886072529208L;

    final ReactiveObserver<? super T> downstream;

    final SequentialDisposable upstream = new SequentialDisposable();

    SubscribeOnParent(ReactiveObserver<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onNext2(T t) {
        downstream.onNext2(t);
    }

    @Override
    public void onError(Throwable th) {
        downstream.onError(th);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void dispose() {
        upstream.dispose();
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
