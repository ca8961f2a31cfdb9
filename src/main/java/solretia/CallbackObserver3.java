/*
 * Wraps a CompletionObserver2 so that callbacks held by a ConsumerCallbacks parent run before each
 * signal is passed on: on subscribe, error, complete and dispose. A callback that throws is first
 * checked with FatalErrors. Its error is then merged with the original error, sent downstream in
 * place of completion, or routed to RxErrors. The upstream field also marks a failed subscription:
 * once it is DISPOSED, later error and complete signals are not forwarded.
 */
package solretia;

import io.reactivex.rxjava3.exceptions.CompositeException;

public final class CallbackObserver3 implements CompletionObserver2, Disposable3 {

    final ConsumerCallbacks parent;
    final CompletionObserver2 downstream;

    Disposable3 upstream;

    CallbackObserver3(ConsumerCallbacks parent, CompletionObserver2 downstream) {
        this.parent = parent;
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(final Disposable3 d) {
        try {
            // If the subscribe callback throws, the incoming Disposable3 is disposed and
            // downstream gets only the error, never onSubscribe.
            parent.onSubscribe.accept(d);
        } catch (Throwable ex) {
            FatalErrors.throwIfFatal(ex);
            d.dispose();
            upstream = DisposableHelper.DISPOSED;
            ErrorNotifier.error(ex, downstream);
            return;
        }
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (upstream == DisposableHelper.DISPOSED) {
            RxErrors.onError(e);
            return;
        }

        try {
            parent.onError.accept(e);
            parent.onTerminate.run();
        } catch (Throwable ex) {
            FatalErrors.throwIfFatal(ex);
            // Both the original error and the callback's error reach downstream, wrapped together
            // in one CompositeException.
            e = new CompositeException(e, ex);
        }

        downstream.onError(e);

        runAfterTerminate();
    }

    @Override
    public void onComplete() {
        if (upstream == DisposableHelper.DISPOSED) {
            return;
        }

        try {
            parent.onComplete.run();
            parent.onTerminate.run();
        } catch (Throwable e) {
            FatalErrors.throwIfFatal(e);
            // A failing complete callback turns completion into an error, and the after-terminate
            // callback is skipped because of the early return.
            downstream.onError(e);
            return;
        }

        downstream.onComplete();

        runAfterTerminate();
    }

    void runAfterTerminate() {
        try {
            parent.onAfterTerminate.run();
        } catch (Throwable e) {
            FatalErrors.throwIfFatal(e);
            RxErrors.onError(e);
        }
    }

    @Override
    public void dispose() {
        try {
            parent.onDispose.run();
        } catch (Throwable e) {
            FatalErrors.throwIfFatal(e);
            RxErrors.onError(e);
        }
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        return upstream.isDisposed();
    }
}
