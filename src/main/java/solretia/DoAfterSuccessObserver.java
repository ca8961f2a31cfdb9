package solretia;

public final class DoAfterSuccessObserver<T> implements Observer3<T>, Disposable3 {

    final Observer3<? super T> downstream;

    final Consumer5<? super T> onAfterSuccess;

    Disposable3 upstream;

    DoAfterSuccessObserver(Observer3<? super T> actual, Consumer5<? super T> onAfterSuccess) {
        this.downstream = actual;
        this.onAfterSuccess = onAfterSuccess;
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        if (DisposableHelper3.a(upstream, d)) {
            upstream = d;

            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onSuccess(T value) {
        downstream.onSuccess(value);

        try {
            onAfterSuccess.accept(value);
        } catch (Throwable ex) {
            ErrorHandler3.throwIfFatal(ex);
            RxErrors.onError(ex);
        }
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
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
