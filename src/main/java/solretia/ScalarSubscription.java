/*
 * Subscription that hands one fixed value to its subscriber and then completes, at most once, on
 * the first positive request.
 */
package solretia;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ScalarSubscription<T>
        extends AtomicBoolean
        implements ReactiveSubscription {
    private static final long serialVersionUID = -7606889335172043256L;
    final T value;
    final Subscriber<? super T> downstream;

    ScalarSubscription(T value, Subscriber<? super T> downstream) {
        this.value = value;
        this.downstream = downstream;
    }

    @Override
    public void request(long n) {
        // compareAndSet on the inherited boolean lets only the first positive request emit; zero
        // or negative requests, and any later ones, do nothing.
        if (n > 0 && compareAndSet(false, true)) {
            Subscriber<? super T> subscriber = downstream;
            subscriber.onNext(value);
            subscriber.onComplete();
        }
    }

    @Override
    public void cancel() {
        // not cancellable
    }
}
