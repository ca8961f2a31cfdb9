package solretia;

import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer of the "other" source of {@link ObservableTakeUntil2} and {@link ObservableSubscribeOn3}:
 * the main source is subscribed only when the other source signals (its first value or its
 * completion); an error of the other source ends the result instead. The main source must then give
 * exactly one value, which becomes the result. Disposing reaches whichever source is current.
 */
final class OtherSourceObserver<T, U> extends AtomicReference<Disposable3>
        implements ReactiveSubscriber<U>, CompletionObserver2, Disposable3 {
    private static final long serialVersionUID = -8565274649390031272L;

    final Observer3<? super T> downstream;

    final ObservableSource2<T> source;

    boolean done;

    OtherSourceObserver(Observer3<? super T> downstream, ObservableSource2<T> source) {
        this.downstream = downstream;
        this.source = source;
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        if (DisposableHelper.set(this, d)) {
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
        source.subscribe(new SourceObserver<T>(this, downstream));
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }

    /** Observer of the main source, in the parent's slot: one value, then completion. */
    static final class SourceObserver<T> implements Observer2<T> {
        final AtomicReference<Disposable3> parent;

        final Observer3<? super T> downstream;

        Disposable2 upstream;

        T value;

        boolean done;

        SourceObserver(AtomicReference<Disposable3> parent, Observer3<? super T> downstream) {
            this.parent = parent;
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(Disposable2 d) {
            upstream = d;
            DisposableHelper.replace(parent, d);
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            if (value != null) {
                done = true;
                upstream.dispose();
                downstream.onError(new IllegalArgumentException());
                return;
            }
            value = t;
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
            T v = value;
            value = null;
            if (v == null) {
                downstream.onError(new NoSuchElementException());
            } else {
                downstream.onSuccess(v);
            }
        }
    }
}
