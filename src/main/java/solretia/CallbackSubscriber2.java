/*
 * Turns four callbacks into a reactive subscriber that is also its own subscription and
 * disposable. The AtomicReference it extends holds the upstream subscription. After a terminal
 * signal, a cancel, or a callback failure that reaches onError or onComplete, it holds the
 * CANCELLED marker. With that marker set, onNext does nothing and later errors go to RxErrors. A
 * non-fatal exception from a callback cancels upstream and is reported through onError.
 */
package solretia;

import io.reactivex.rxjava3.exceptions.CompositeException;
import java.util.concurrent.atomic.AtomicReference;

public final class CallbackSubscriber2<T> extends AtomicReference<ReactiveSubscription> implements ValueSink<T>, ReactiveSubscription, Disposable5, HasError {
    private static final long serialVersionUID = -7251123623727029452L;
    final Consumer5<? super T> onNextConsumer;
    final ThrowingRunnable2 onCompleteAction;
    final Consumer5<? super Throwable> onErrorConsumer;
    final Consumer5<? super ReactiveSubscription> onSubscribeConsumer;

    public CallbackSubscriber2(Consumer5<? super T> onNext, Consumer5<? super Throwable> onError, ThrowingRunnable2 onComplete, Consumer5<? super ReactiveSubscription> onSubscribe) {
        this.onNextConsumer = onNext;
        this.onErrorConsumer = onError;
        this.onCompleteAction = onComplete;
        this.onSubscribeConsumer = onSubscribe;
    }

    @Override
    public void accept(ReactiveSubscription s) {
        // When setOnce succeeds, the onSubscribe callback receives this wrapper instead of s, so
        // its request and cancel calls go through the stored reference.
        if (SubscriptionHelper.setOnce((AtomicReference) this, s)) {
            try {
                this.onSubscribeConsumer.accept(this);
            } catch (Throwable ex) {
                ErrorHandler3.throwIfFatal(ex);
                // Cancels through s directly, then sends the failure down the same path as any
                // other error.
                s.cancel();
                onError(ex);
            }
        }
    }

    @Override
    public void onNext(T item) {
        if (!isDisposed()) {
            try {
                this.onNextConsumer.accept(item);
            } catch (Throwable ex) {
                ErrorHandler3.throwIfFatal(ex);
                // The disposed check just passed, so get() returns the real upstream here and not
                // the CANCELLED marker.
                ReactiveSubscription reactiveSubscription = get();
                reactiveSubscription.cancel();
                onError(ex);
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (get() != SubscriptionHelper.CANCELLED) {
            // The marker is set before the callback runs, so a second terminal signal goes to
            // RxErrors instead of calling the consumer twice.
            lazySet(SubscriptionHelper.CANCELLED);
            try {
                this.onErrorConsumer.accept(throwable);
                return;
            } catch (Throwable ex) {
                ErrorHandler3.throwIfFatal(ex);
                // Both the original error and the consumer's own failure are reported together in
                // one CompositeException.
                RxErrors.onError(new CompositeException(throwable, ex));
                return;
            }
        }
        RxErrors.onError(throwable);
    }

    @Override
    public void onComplete() {
        if (get() != SubscriptionHelper.CANCELLED) {
            lazySet(SubscriptionHelper.CANCELLED);
            try {
                this.onCompleteAction.run();
            } catch (Throwable ex) {
                ErrorHandler3.throwIfFatal(ex);
                RxErrors.onError(ex);
            }
        }
    }

    @Override
    public void dispose() {
        cancel();
    }

    @Override
    public boolean isDisposed() {
        return get() == SubscriptionHelper.CANCELLED;
    }

    @Override
    public void request(long n) {
        ReactiveSubscription reactiveSubscription = get();
        reactiveSubscription.request(n);
    }

    @Override
    public void cancel() {
        SubscriptionHelper.cancel(this);
    }

    @Override
    public boolean hasError() {
        // True only when the caller supplied a real error consumer and not the shared
        // ON_ERROR_MISSING placeholder.
        return this.onErrorConsumer != Functions.ON_ERROR_MISSING;
    }
}
