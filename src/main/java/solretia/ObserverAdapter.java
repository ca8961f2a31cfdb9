package solretia;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer of the source that {@link SubscriptionObserver} subscribes once its completable has
 * completed: it takes over the parent's Disposable slot, so disposing the parent disposes this
 * source, and passes every signal on to the downstream.
 */
final class ObserverAdapter<T> implements ReactiveObserver<T> {
    final AtomicReference<Disposable3> parent;

    final ReactiveObserver<? super T> downstream;

    ObserverAdapter(AtomicReference<Disposable3> parent, ReactiveObserver<? super T> downstream) {
        this.parent = parent;
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        DisposableHelper.replace(parent, d);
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

    /**
     * An observer of a source that gives at most one value, which hands that value to the downstream
     * as a sequence of one item followed by completion (used by ReactiveHelper).
     */
    static <T> Observer2<T> create(ReactiveSubscriber<? super T> downstream) {
        return new SingleItemObserver<T>(downstream);
    }

    static final class SingleItemObserver<T> implements Observer2<T>, Disposable2 {
        final ReactiveSubscriber<? super T> downstream;

        Disposable2 upstream;

        boolean done;

        SingleItemObserver(ReactiveSubscriber<? super T> downstream) {
            this.downstream = downstream;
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
            if (done) {
                return;
            }
            done = true;
            downstream.onNext(t);
            downstream.onComplete();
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
}
