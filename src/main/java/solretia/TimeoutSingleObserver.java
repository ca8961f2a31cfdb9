package solretia;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscriber of the timeout publisher of a {@link TimeoutFallbackObserver}: its first item or its
 * completion is the timeout (the item also cancels it), its error ends the main observer with that
 * error. It requests everything once subscribed.
 */
final class TimeoutSingleObserver<T, U> extends AtomicReference<ReactiveSubscription> implements Subscriber<Object> {
    private static final long serialVersionUID = 8663801314800248617L;

    final TimeoutFallbackObserver<T, U> parent;

    TimeoutSingleObserver(TimeoutFallbackObserver<T, U> parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(ReactiveSubscription s) {
        SubscriptionHelper.setOnce(this, s, Long.MAX_VALUE);
    }

    @Override
    public void onNext(Object value) {
        get().cancel();
        parent.onTimeout();
    }

    @Override
    public void onError(Throwable e) {
        parent.onTimeoutError(e);
    }

    @Override
    public void onComplete() {
        parent.onTimeout();
    }
}
