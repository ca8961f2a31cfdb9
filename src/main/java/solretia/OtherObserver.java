package solretia;

import java.util.concurrent.atomic.AtomicReference;

/** Subscriber of the other source of takeUntil: its first value or its completion ends the main flow. */
public final class OtherObserver<U> extends AtomicReference<ReactiveSubscription> implements Subscriber<U> {
    private static final long serialVersionUID = -1266041316834525931L;

    final TakeUntilMainObserver<?, U> parent;

    OtherObserver(TakeUntilMainObserver<?, U> parent) {
        this.parent = parent;
    }

    @Override
    public void onSubscribe(ReactiveSubscription s) {
        SubscriptionHelper.setOnce(this, s, Long.MAX_VALUE);
    }

    @Override
    public void onNext(U t) {
        SubscriptionHelper.cancel(this);
        parent.otherComplete();
    }

    @Override
    public void onError(Throwable t) {
        parent.otherError(t);
    }

    @Override
    public void onComplete() {
        parent.otherComplete();
    }
}
