package solretia;

import java.util.Objects;

/**
 * Observer of {@link SingleContains}: the result is whether the source's value equals the given
 * value; a source that completes without a value gives false. Errors pass through.
 */
final class EqualsObserver implements ReactiveObserver<Object>, Disposable3 {
    final Observer3<? super Boolean> downstream;

    final Object value;

    Disposable3 upstream;

    EqualsObserver(Observer3<? super Boolean> downstream, Object value) {
        this.downstream = downstream;
        this.value = value;
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext2(Object t) {
        upstream = DisposableHelper.DISPOSED;
        downstream.onSuccess(Objects.equals(t, value));
    }

    @Override
    public void onError(Throwable e) {
        upstream = DisposableHelper.DISPOSED;
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        upstream = DisposableHelper.DISPOSED;
        downstream.onSuccess(false);
    }

    @Override
    public void dispose() {
        upstream.dispose();
        upstream = DisposableHelper.DISPOSED;
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }
}
