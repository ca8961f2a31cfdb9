/*
 * Waits for the first signal from another source and then tells the parent MainSubscriber to
 * subscribe its main source. The inherited reference holds the upstream subscription, and the
 * CANCELLED marker stored in it decides where later signals go.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerSubscriber5 extends AtomicReference<ReactiveSubscription> implements ValueSink<Object> {

    private static final long serialVersionUID = -3892798459447644106L;

    final MainSubscriber parent;

    InnerSubscriber5(MainSubscriber parent) {
        this.parent = parent;
    }

    @Override
    public void accept(ReactiveSubscription s) {
        // setOnce admits only the first subscription, and only that one is given unbounded demand.
        if (SubscriptionHelper.setOnce(this, s)) {
            s.request(Long.MAX_VALUE);
        }
    }

    @Override
    public void onNext(Object t) {
        ReactiveSubscription l = get();
        if (l != SubscriptionHelper.CANCELLED) {
            // Marking CANCELLED before cancelling sends a later onError to RxPlugins and makes a
            // later onComplete do nothing, so subscribeSource runs once.
            lazySet(SubscriptionHelper.CANCELLED);
            l.cancel();
            parent.subscribeSource();
        }
    }

    @Override
    public void onError(Throwable t) {
        if (get() != SubscriptionHelper.CANCELLED) {
            parent.downstream.onError(t);
        } else {
            RxPlugins.onError(t);
        }
    }

    @Override
    public void onComplete() {
        if (get() != SubscriptionHelper.CANCELLED) {
            parent.subscribeSource();
        }
    }
}
