package solretia;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer of the source that delays the subscription: once it delivers its value, the main
 * source is subscribed and its outcome goes downstream. Its error goes downstream instead.
 * The AtomicReference holds the current upstream disposable.
 */
public final class SourceObserver5<T, U> extends AtomicReference<Disposable2> implements ValueObserver3<U>, Disposable2 {
    private static final long serialVersionUID = -8565274649390031272L;

    final ValueObserver3<? super T> downstream;
    final ObservableSource<T> source;

    SourceObserver5(ValueObserver3<? super T> downstream, ObservableSource<T> source) {
        this.downstream = downstream;
        this.source = source;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        if (DisposableHelper2.setOnce(this, d)) {
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onValue(U value) {
        source.subscribe(new MainObserver());
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void dispose() {
        DisposableHelper2.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper2.isDisposed(get());
    }

    /** Observer of the main source: takes over the disposable slot and relays downstream. */
    final class MainObserver implements ValueObserver3<T> {
        @Override
        public void onSubscribe(Disposable2 d) {
            DisposableHelper2.replace(SourceObserver5.this, d);
        }

        @Override
        public void onValue(T value) {
            downstream.onValue(value);
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }
    }
}
