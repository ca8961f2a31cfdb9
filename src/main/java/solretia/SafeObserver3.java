package solretia;

import io.reactivex.rxjava3.exceptions.CompositeException;

/**
 * Wraps another observer and calls it synchronously, routing exceptions thrown by its
 * callbacks to the global error handler. Once {@code onSubscribe} has failed, later
 * signals are no longer passed on.
 */
public final class SafeObserver3 implements CompletionObserver2 {
    boolean failed;
    final CompletionObserver2 downstream;

    public SafeObserver3(CompletionObserver2 downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        try {
            downstream.onSubscribe(d);
        } catch (Throwable ex) {
            RxErrors.report(ex);
            // The flag is set before disposing and reporting, so any signal that arrives
            // afterwards goes to the global handler instead of downstream.
            failed = true;
            d.dispose();
            RxPlugins.onError(ex);
        }
    }

    @Override
    public void onError(Throwable ex) {
        // After a failed onSubscribe, errors still reach the global handler rather than being
        // dropped.
        if (failed) {
            RxPlugins.onError(ex);
            return;
        }

        try {
            downstream.onError(ex);
        } catch (Throwable ex2) {
            RxErrors.report(ex2);
            // Both the original error and the one thrown while delivering it are reported
            // together.
            RxPlugins.onError(new CompositeException(ex, ex2));
        }
    }

    @Override
    public void onComplete() {
        if (failed) {
            return;
        }

        try {
            downstream.onComplete();
        } catch (Throwable ex) {
            RxErrors.report(ex);
            RxPlugins.onError(ex);
        }
    }
}
