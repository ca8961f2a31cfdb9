package solretia;

/**
 * Calls the matching callback before each signal goes downstream, and onAfterTerminate after a
 * terminal signal. A failing onNext callback ends the flow with its error; a failing onError
 * callback is combined with the error; a failing onAfterTerminate is reported as undeliverable.
 */
public final class EachEventSubscriber<T> implements ReactiveSubscriber<T>, Disposable3 {
    final ReactiveSubscriber<? super T> downstream;
    final Consumer5<? super T> onNext;
    final Consumer5<? super Throwable> onError;
    final ThrowingRunnable2 onComplete;
    final ThrowingRunnable2 onAfterTerminate;
    Disposable3 upstream;
    boolean done;

    EachEventSubscriber(ReactiveSubscriber<? super T> downstream, Consumer5<? super T> onNext,
            Consumer5<? super Throwable> onError, ThrowingRunnable2 onComplete, ThrowingRunnable2 onAfterTerminate) {
        this.downstream = downstream;
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onAfterTerminate = onAfterTerminate;
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }
        try {
            onNext.accept(t);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            upstream.dispose();
            onError(e);
            return;
        }
        downstream.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            RxErrors.onError(t);
            return;
        }
        done = true;
        try {
            onError.accept(t);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            t = new CompositeException2(t, e);
        }
        downstream.onError(t);
        afterTerminate();
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        try {
            onComplete.run();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            onError(e);
            return;
        }
        done = true;
        downstream.onComplete();
        afterTerminate();
    }

    void afterTerminate() {
        try {
            onAfterTerminate.run();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxErrors.onError(e);
        }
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
