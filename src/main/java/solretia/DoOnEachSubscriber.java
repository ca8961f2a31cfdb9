/*
 * Runs side-effect callbacks around each signal and then passes the signal on. onNext runs
 * onNextAction and forwards the item; onError and onComplete run their own action, signal
 * downstream and then run onAfterTerminate. In fused mode (sourceMode non-zero) the callbacks run
 * inside poll instead, as the downstream pulls each item from upstreamQueue. The done flag, shared
 * with the base class, drops every signal that arrives after a terminal one.
 */
package solretia;

import io.reactivex.rxjava3.exceptions.CompositeException;

public final class DoOnEachSubscriber<T> extends BaseQueueSubscriber<T, T> {

    final Consumer5<? super T> onNextAction;

    final Consumer5<? super Throwable> onErrorAction;

    final Action onCompleteAction;

    final Action onAfterTerminate;

    DoOnEachSubscriber(Subscriber<? super T> actual, Consumer5<? super T> onNextAction, Consumer5<? super Throwable> onErrorAction, Action onCompleteAction, Action onAfterTerminate) {
        super(actual);
        this.onNextAction = onNextAction;
        this.onErrorAction = onErrorAction;
        this.onCompleteAction = onCompleteAction;
        this.onAfterTerminate = onAfterTerminate;
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }

        // In fused mode onNext carries no item and only tells the downstream to poll, so null is
        // forwarded and the callback runs later in poll.
        if (sourceMode != 0) {
            downstream.onNext(null);
            return;
        }

        try {
            onNextAction.accept(t);
        } catch (Throwable e) {
            // If the callback throws, the item is not forwarded and the failure goes through fail.
            fail(e);
            return;
        }

        downstream.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            RxPlugins.onError(t);
            return;
        }

        boolean relay = true;
        // done is set before the callback runs, so a signal sent again from inside the callback is
        // ignored.
        done = true;
        try {
            onErrorAction.accept(t);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            // If onErrorAction throws, the downstream gets a CompositeException holding both
            // errors in place of t alone; throwIfFatal first rethrows fatal errors.
            downstream.onError(new CompositeException(t, e));
            relay = false;
        }

        if (relay) {
            downstream.onError(t);
        }

        try {
            // By now the downstream has already had its terminal signal, so a failure here can
            // only go to RxPlugins.onError.
            onAfterTerminate.run();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxPlugins.onError(e);
        }
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }

        // Unlike onError, done is set only after onCompleteAction succeeds, so if it throws, fail
        // can still report the failure as an error.
        try {
            onCompleteAction.run();
        } catch (Throwable e) {
            fail(e);
            return;
        }

        done = true;
        downstream.onComplete();

        try {
            onAfterTerminate.run();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxPlugins.onError(e);
        }
    }

    @Override
    public int select(int mode) {
        return requestFusion(mode);
    }

    @Override
    public T poll() throws Throwable {
        T v;
        try {
            // A failure while polling the queue still runs onErrorAction; if that throws too, both
            // errors go up together in a CompositeException.
            v = upstreamQueue.poll();
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            try {
                onErrorAction.accept(ex);
            } catch (Throwable ex1) {
                Exceptions.throwIfFatal(ex1);
                throw new CompositeException(ex, ex1);
            }
            throw Errors.asException(ex);
        }

        // onAfterTerminate runs after each non-null item taken in poll: directly when onNextAction
        // succeeds, and through finally when it throws.
        if (v != null) {
            try {
                onNextAction.accept(v);
            } catch (Throwable e) {
                try {
                    Exceptions.throwIfFatal(e);
                    try {
                        onErrorAction.accept(e);
                    } catch (Throwable ex1) {
                        Exceptions.throwIfFatal(ex1);
                        throw new CompositeException(e, ex1);
                    }
                    throw Errors.asException(e);
                } finally {
                    onAfterTerminate.run();
                }
            }
            onAfterTerminate.run();
        } else if (sourceMode == 1) {
            onCompleteAction.run();
            onAfterTerminate.run();
        }
        return v;
    }
}
