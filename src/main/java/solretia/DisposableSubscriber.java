/*
 * Turns a subscriber into a disposable. Once subscribed it requests an unbounded number of items,
 * ignores each item, and forwards only completion and errors downstream.
 */
package solretia;

public final class DisposableSubscriber<T> implements Subscriber<T>, Disposable2 {
    ReactiveSubscription upstream;
    final EventObserver2 downstream;

    DisposableSubscriber(EventObserver2 eventObserver2) {
        this.downstream = eventObserver2;
    }

    @Override
    public void dispose() {
        // Needs onSubscribe to have run first, because upstream stays null until then.
        this.upstream.cancel();
        // The CANCELLED marker is the value that isDisposed compares against.
        this.upstream = RequestValidator.CANCELLED;
    }

    @Override
    public boolean isDisposed() {
        return this.upstream == RequestValidator.CANCELLED;
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable th) {
        this.downstream.onError(th);
    }

    /**
     * Items are dropped on purpose; only termination signals reach downstream.
     */
    @Override
    public void onNext(T t) {
    }

    @Override
    public void onSubscribe(ReactiveSubscription reactiveSubscription) {
        // validate decides, from the current and incoming subscriptions, whether to accept the new
        // one. Downstream receives this wrapper, so its dispose cancels upstream. Long.MAX_VALUE
        // requests without limit.
        if (RequestValidator.validate(this.upstream, reactiveSubscription)) {
            this.upstream = reactiveSubscription;
            this.downstream.onSubscribe(this);
            reactiveSubscription.request(Long.MAX_VALUE);
        }
    }
}
