/*
 * The inherited AtomicBoolean serves as a single terminal flag shared by onError, onComplete and
 * cancel. Whichever call wins the compareAndSet reports to the owner once, through either
 * terminated or cancel. accept must run before request or cancel, because both of those use
 * upstream.
 */
package solretia;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Wraps the incoming subscriber and delegates calls to it but tracks terminal events
 * from the upstream and removes itself from the connection before forwarding events to
 * the downstream.
 *
 * @param <T> the value type
 */
public final class ConnectionSubscriber2<T>
extends AtomicBoolean
implements ValueSink<T>, ReactiveSubscription {

    private static final long serialVersionUID = -7419642935409022375L;

    final Subscriber<? super T> downstream;

    final RefCountSource<T> owner;

    final TimerSubscriber connection;

    ReactiveSubscription upstream;

    ConnectionSubscriber2(Subscriber<? super T> actual, RefCountSource<T> parent,
            TimerSubscriber connection) {
        this.downstream = actual;
        this.owner = parent;
        this.connection = connection;
    }

    @Override
    public void onNext(T t) {
        downstream.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        // If the flag is already set, a late error goes to RxErrors.onError instead of downstream,
        // so the downstream sees at most one terminal event.
        if (compareAndSet(false, true)) {
            owner.terminated(connection);
            downstream.onError(t);
        } else {
            RxErrors.onError(t);
        }
    }

    @Override
    public void onComplete() {
        // A completion that arrives after another terminal event or a cancel is dropped without a
        // report.
        if (compareAndSet(false, true)) {
            owner.terminated(connection);
            downstream.onComplete();
        }
    }

    @Override
    public void request(long n) {
        upstream.request(n);
    }

    @Override
    public void cancel() {
        // Upstream is cancelled on every call, but owner.cancel runs only if no terminal event has
        // claimed the flag.
        upstream.cancel();
        if (compareAndSet(false, true)) {
            owner.cancel(connection);
        }
    }

    @Override
    public void accept(ReactiveSubscription s) {
        // validate rejects a second subscription. The downstream receives this object, so its
        // requests and cancels pass through here.
        if (SubscriptionHelper.validate(upstream, s)) {
            upstream = s;
            downstream.onSubscribe(this);
        }
    }
}
