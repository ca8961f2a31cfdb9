/*
 * Sits between an upstream source and a downstream observer, and runs the matching callback from
 * LifecycleObservable before it forwards each signal. The upstream field doubles as the state
 * flag: once it holds DISPOSED, onNext and onComplete are ignored and onError goes to the
 * undeliverable handler. The first onNext ends the sequence just as a terminal event does, so at
 * most one value is forwarded. The after-terminate callback runs after every forwarded terminal
 * signal, and failures there or in the dispose callback are reported rather than delivered.
 */
package solretia;

public final class CallbackObserver4<T> implements Observer2<T>, Disposable2 {

    final Observer2<? super T> downstream;
    final LifecycleObservable<T> callbacks;

    Disposable2 upstream;

    CallbackObserver4(Observer2<? super T> downstream, LifecycleObservable<T> callbacks) {
        this.downstream = downstream;
        this.callbacks = callbacks;
    }

    @Override
    public void dispose() {
        try {
            // The dispose callback runs before the upstream is disposed, and disposal still goes
            // ahead if the callback throws.
            callbacks.onDisposeAction.run();
        } catch (Throwable ex) {
            Exceptions.checkFatal(ex);
            ErrorHandler2.reportUndeliverable(ex);
        }
        upstream.dispose();
        upstream = DisposableHelper2.DISPOSED;
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        if (DisposableHelper2.validate(this.upstream, d)) {
            // If the subscribe callback throws, the new upstream is disposed and the error reaches
            // downstream through EmptyDisposable.error instead of the normal onSubscribe.
            try {
                callbacks.onSubscribeConsumer.accept(d);
            } catch (Throwable ex) {
                Exceptions.checkFatal(ex);
                d.dispose();
                this.upstream = DisposableHelper2.DISPOSED;
                EmptyDisposable.error(ex, downstream);
                return;
            }
            this.upstream = d;

            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (this.upstream == DisposableHelper2.DISPOSED) {
            return;
        }
        try {
            callbacks.onNextConsumer.accept(t);
        } catch (Throwable ex) {
            Exceptions.checkFatal(ex);
            handleError(ex);
            return;
        }

        // Marked disposed before downstream is called, so any signal that arrives during or after
        // that call is dropped.
        upstream = DisposableHelper2.DISPOSED;

        downstream.onNext(t);

        afterTerminate();
    }

    @Override
    public void onError(Throwable t) {
        if (this.upstream == DisposableHelper2.DISPOSED) {
            ErrorHandler2.reportUndeliverable(t);
            return;
        }

        handleError(t);
    }

    void handleError(Throwable t) {
        try {
            callbacks.onErrorConsumer.accept(t);
        } catch (Throwable ex) {
            Exceptions.checkFatal(ex);
            // When the error callback itself throws, downstream receives both errors together in
            // one composite.
            t = new CompositeException2(t, ex);
        }

        this.upstream = DisposableHelper2.DISPOSED;

        downstream.onError(t);

        afterTerminate();
    }

    @Override
    public void onComplete() {
        if (this.upstream == DisposableHelper2.DISPOSED) {
            return;
        }

        try {
            callbacks.onCompleteAction.run();
        } catch (Throwable ex) {
            Exceptions.checkFatal(ex);
            handleError(ex);
            return;
        }

        upstream = DisposableHelper2.DISPOSED;

        downstream.onComplete();

        afterTerminate();
    }

    void afterTerminate() {
        try {
            callbacks.onAfterTerminateAction.run();
        } catch (Throwable ex) {
            Exceptions.checkFatal(ex);
            ErrorHandler2.reportUndeliverable(ex);
        }
    }
}
