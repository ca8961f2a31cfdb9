package solretia;

/**
 * Calls onEvent before each signal goes downstream: (value, null) for a value, (null, error) for an
 * error, (null, null) for completion. A failing callback turns the signal into an error.
 */
public final class DoOnEventObserver<T> implements Observer2<T>, Disposable2 {
    final Observer2<? super T> downstream;
    final ThrowingBiConsumer<? super T, ? super Throwable> onEvent;
    Disposable2 upstream;

    DoOnEventObserver(Observer2<? super T> downstream, ThrowingBiConsumer<? super T, ? super Throwable> onEvent) {
        this.downstream = downstream;
        this.onEvent = onEvent;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        if (DisposableHelper2.validate(this.upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        try {
            onEvent.accept(t, null);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            upstream.dispose();
            downstream.onError(ex);
            return;
        }
        downstream.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        try {
            onEvent.accept(null, e);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            e = new CompositeException2(e, ex);
        }
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        try {
            onEvent.accept(null, null);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            downstream.onError(ex);
            return;
        }
        downstream.onComplete();
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }
}
