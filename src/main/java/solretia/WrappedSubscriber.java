package solretia;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The child's subscriber in multicast(connectableFactory, selector) (MulticastSelectorObservable):
 * it passes the selector's output on and holds the connection of the connectable source as a
 * resource, which its end or its cancel disposes, so the shared upstream lives exactly as long as
 * the child's subscription.
 *
 * @param <T> the value type
 */
final class WrappedSubscriber<T> extends AtomicReference<ReactiveSubscription>
        implements Subscriber<T>, ReactiveSubscription, Disposable3 {

    private static final long serialVersionUID = -8612022020200669122L;

    final Subscriber<? super T> downstream;

    final AtomicReference<Disposable3> resource = new AtomicReference<>();

    WrappedSubscriber(Subscriber<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(ReactiveSubscription s) {
        if (SubscriptionHelper.setOnce(this, s)) {
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        downstream.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        DisposableHelper.dispose(resource);
        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        DisposableHelper.dispose(resource);
        downstream.onComplete();
    }

    @Override
    public void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            get().request(n);
        }
    }

    @Override
    public void cancel() {
        dispose();
    }

    @Override
    public void dispose() {
        SubscriptionHelper.cancel(this);
        DisposableHelper.dispose(resource);
    }

    @Override
    public boolean isDisposed() {
        return get() == SubscriptionHelper.CANCELLED;
    }

    /** Takes the connection; a disposed subscriber disposes it at once. */
    void setResource(Disposable3 r) {
        DisposableHelper.set(resource, r);
    }
}
