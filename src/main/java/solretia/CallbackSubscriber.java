/*
 * Sits between an upstream subscription and a downstream Subscriber, running callbacks when the
 * subscription arrives, when demand is requested and when it is cancelled, while passing values
 * through unchanged. The upstream field is the shared state. accept must run first to store the
 * subscription; after that, request forwards demand to it and cancel swaps in
 * SubscriptionHelper.CANCELLED. That sentinel also makes onError report, and onComplete drop, any
 * signal that arrives after cancellation.
 */
package solretia;

public final class CallbackSubscriber<T> implements ValueSink<T>, ReactiveSubscription {

    final Subscriber<? super T> downstream;

    final Consumer5<? super ReactiveSubscription> onSubscribe;

    final ThrowingRunnable2 onCancel;

    final ThrowingLongConsumer onRequest;

    /**
     * Null until accept stores a validated subscription, and set to CANCELLED after cancel or
     * after a failed onSubscribe callback.
     */
    ReactiveSubscription upstream;

    CallbackSubscriber(Subscriber<? super T> actual, Consumer5<? super ReactiveSubscription> onSubscribe, ThrowingLongConsumer onRequest, ThrowingRunnable2 onCancel) {
        downstream = actual;
        this.onSubscribe = onSubscribe;
        this.onCancel = onCancel;
        this.onRequest = onRequest;
    }

    @Override
    public void accept(ReactiveSubscription s) {
        try {
            onSubscribe.accept(s);
        } catch (Throwable e) {
            ErrorHandler3.handle(e);
            s.cancel();
            upstream = SubscriptionHelper.CANCELLED;

            EmptySubscription.error(e, downstream);
            return;
        }

        // A subscription is stored and announced only when validate accepts it. Downstream
        // receives this wrapper rather than s, so its request and cancel calls pass through the
        // callbacks.
        if (SubscriptionHelper.validate(upstream, s)) {
            upstream = s;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        downstream.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        if (upstream != SubscriptionHelper.CANCELLED) {
            downstream.onError(t);
        } else {
            RxErrors.report(t);
        }
    }

    @Override
    public void onComplete() {
        if (upstream != SubscriptionHelper.CANCELLED) {
            downstream.onComplete();
        }
    }

    @Override
    public void request(long n) {
        try {
            onRequest.accept(n);
        } catch (Throwable e) {
            ErrorHandler3.handle(e);
            RxErrors.report(e);
        }
        // Requires accept to have stored a subscription first, because upstream is null before
        // then.
        upstream.request(n);
    }

    @Override
    public void cancel() {
        ReactiveSubscription s = upstream;
        // Reading upstream once and checking it against the sentinel makes a repeated cancel a
        // no-op. upstream is marked before onCancel runs, so a later onError is reported instead
        // of delivered and a later onComplete is dropped.
        if (s != SubscriptionHelper.CANCELLED) {
            upstream = SubscriptionHelper.CANCELLED;
            try {
                onCancel.run();
            } catch (Throwable e) {
                ErrorHandler3.handle(e);
                RxErrors.report(e);
            }

            // The real subscription is cancelled after the callback, even when the callback threw.
            s.cancel();
        }
    }
}
