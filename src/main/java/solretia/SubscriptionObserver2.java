/*
 * Forwards values and errors unchanged to downstream. Its only other work is storing the
 * subscription handle into a shared AtomicReference through DisposableHelper2.set.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscriptionObserver2<R> implements ValueObserver3<R> {

    /**
     * Passed in by the creator and shared with it; this class only writes to it.
     */
    final AtomicReference<Disposable2> subscription;

    final ValueObserver3<? super R> downstream;

    SubscriptionObserver2(AtomicReference<Disposable2> self, ValueObserver3<? super R> downstream) {
        this.subscription = self;
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(Disposable2 disposable) {
        DisposableHelper2.set(this.subscription, disposable);
    }

    @Override
    public void onValue(R item) {
        downstream.onValue(item);
    }

    @Override
    public void onError(final Throwable e) {
        downstream.onError(e);
    }
}
