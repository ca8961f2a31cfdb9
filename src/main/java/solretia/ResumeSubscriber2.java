/*
 * A helper subscriber that resubscribes parent to source on each onNext signal. onError and
 * onComplete instead cancel parent and forward the terminal signal to its downstream, so parent
 * must be set before any signal arrives. The AtomicInteger count keeps resubscriptions from
 * nesting.
 */
package solretia;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

final public class ResumeSubscriber2<T, U> extends AtomicInteger
        implements ValueSink<Object>, ReactiveSubscription {

    private static final long serialVersionUID = 2827772011130406689L;

    BackpressureSubscriber<T, U> parent;

    final Publisher<T> source;

    final AtomicReference<ReactiveSubscription> upstream;

    final AtomicLong requested;

    ResumeSubscriber2(Publisher<T> source) {
        this.source = source;
        this.upstream = new AtomicReference<ReactiveSubscription>();
        this.requested = new AtomicLong();
    }

    @Override
    public void accept(ReactiveSubscription s) {
        SubscriptionHelper.deferredSetOnce(upstream, requested, s);
    }

    @Override
    public void onNext(Object t) {
        // Only the call that moves the count from 0 loops. Signals arriving meanwhile raise the
        // count, and each one costs another pass. The loop exits on cancellation or when the count
        // drops back to 0.
        if (getAndIncrement() == 0) {
            for (;;) {
                if (upstream.get() == SubscriptionHelper.CANCELLED) {
                    return;
                }
                source.subscribe(parent);
                if (decrementAndGet() == 0) {
                    return;
                }
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        parent.cancel();
        parent.downstream.onError(t);
    }

    @Override
    public void onComplete() {
        parent.cancel();
        parent.downstream.onComplete();
    }

    @Override
    public void request(long n) {
        SubscriptionHelper.deferredRequest(upstream, requested, n);
    }

    @Override
    public void cancel() {
        SubscriptionHelper.cancel(upstream);
    }
}
