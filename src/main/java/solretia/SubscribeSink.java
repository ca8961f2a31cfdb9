package solretia;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer of the upstream of {@link LiftedObservable}: the source is subscribed only when the
 * upstream gives its first value or completes; an upstream error ends the result instead. The
 * source's result then goes to the observer; disposing reaches whichever of the two is current.
 */
final class SubscribeSink<T, U> extends AtomicReference<Disposable2> implements Observer<U>, Disposable2 {
    private static final long serialVersionUID = -8565274649390031272L;

    final ValueObserver3<? super T> downstream;

    final ObservableSource<T> source;

    boolean done;

    SubscribeSink(ValueObserver3<? super T> downstream, ObservableSource<T> source) {
        this.downstream = downstream;
        this.source = source;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        if (DisposableHelper2.set(this, d)) {
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(U value) {
        get().dispose();
        onComplete();
    }

    @Override
    public void onError(Throwable e) {
        if (done) {
            RxErrors.report(e);
            return;
        }
        done = true;
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        source.subscribe(new ResumeObserver<T>(this, downstream));
    }

    @Override
    public void dispose() {
        DisposableHelper2.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper2.isDisposed(get());
    }

    /** Observer of the source, in the parent's slot; its signals go straight down. */
    static final class ResumeObserver<T> implements ValueObserver3<T> {
        final AtomicReference<Disposable2> parent;

        final ValueObserver3<? super T> downstream;

        ResumeObserver(AtomicReference<Disposable2> parent, ValueObserver3<? super T> downstream) {
            this.parent = parent;
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            DisposableHelper2.replace(parent, d);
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
