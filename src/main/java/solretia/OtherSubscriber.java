package solretia;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The companion subscriber of SerialSubscriber: it takes everything its source offers; the first
 * item or the completion ends the main sequence, an error ends it with that error. Either way the
 * main upstream is cancelled first.
 */
final class OtherSubscriber extends AtomicReference<ReactiveSubscription> implements Subscriber<Object> {

    private static final long serialVersionUID = -3592821756711087922L;

    final SerialSubscriber<?> parent;

    OtherSubscriber(SerialSubscriber<?> parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(ReactiveSubscription s) {
        SubscriptionHelper.setOnce(this, s, Long.MAX_VALUE);
    }

    @Override
    public void onNext(Object t) {
        SubscriptionHelper.cancel(this);
        onComplete();
    }

    @Override
    public void onError(Throwable t) {
        SubscriptionHelper.cancel(parent.upstream);
        ErrorHandler3.queueError(parent.downstream, t, parent, parent.errors);
    }

    @Override
    public void onComplete() {
        SubscriptionHelper.cancel(parent.upstream);
        ErrorHandler3.drain(parent.downstream, parent, parent.errors);
    }
}
