/*
 * Runs the parent's onTerminate action before forwarding each onNext2, onError or onComplete to
 * the downstream. Because it also runs on every onNext2, the action runs once per value as well as
 * at termination. If the action throws during onNext2 or onComplete, the downstream gets that
 * failure instead of the signal. During onError, both failures are passed on together.
 */
package solretia;

import io.reactivex.rxjava3.exceptions.CompositeException;

public final class SideEffectObserver implements ReactiveObserver {

    final ReactiveObserver downstream;
    final DoOnTerminateObservable parent;

    SideEffectObserver(DoOnTerminateObservable parent, ReactiveObserver downstream) {
        this.parent = parent;
        this.downstream = downstream;
    }

    @Override // solretia.ReactiveObserver
    public void onSubscribe(Disposable3 d) {
        // The subscription is passed through unchanged, so the downstream disposes the upstream
        // directly.
        this.downstream.onSubscribe(d);
    }

    @Override // solretia.ReactiveObserver
    public void onNext2(Object t) {
        try {
            this.parent.onTerminate.run();
        } catch (Throwable e) {
            ErrorHandler3.report(e);
            this.downstream.onError(e);
            return;
        }
        // Reached only if the action succeeded; otherwise this value is replaced by an error.
        this.downstream.onNext2(t);
    }

    @Override // solretia.ReactiveObserver
    public void onError(Throwable e) {
        try {
            this.parent.onTerminate.run();
        } catch (Throwable e1) {
            ErrorHandler3.report(e1);
            // The original error comes first in the CompositeException, followed by the action's
            // failure; both are delivered in one onError call.
            e = new CompositeException(e, e1);
        }
        this.downstream.onError(e);
    }

    @Override // solretia.ReactiveObserver
    public void onComplete() {
        try {
            this.parent.onTerminate.run();
        } catch (Throwable e) {
            ErrorHandler3.report(e);
            this.downstream.onError(e);
            return;
        }
        this.downstream.onComplete();
    }
}
