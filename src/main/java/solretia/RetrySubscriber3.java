/*
 * Resubscribes to the same source after an error while retries remain and the predicate accepts
 * the error; values pass straight downstream. Items delivered since the last subscription are
 * counted and reported to the arbiter before each resubscription. The AtomicInteger value counts
 * pending drain requests, so a retry triggered during subscribe is handled by the running loop
 * rather than by a nested call.
 */
package solretia;

import java.util.function.Predicate;
import io.reactivex.rxjava3.exceptions.CompositeException;
import java.util.concurrent.atomic.AtomicInteger;

public final class RetrySubscriber3<T> extends AtomicInteger implements ValueSink<T> {

    private static final long serialVersionUID = -7098360935104053232L;

    final Subscriber<? super T> downstream;

    final SubscriberBase arbiter;

    final Publisher<? extends T> source;

    final Predicate<? super Throwable> predicate;

    /**
     * Retries left; Long.MAX_VALUE means unlimited and is never decremented.
     */
    long remaining;

    long produced;

    RetrySubscriber3(Subscriber<? super T> actual, long count, Predicate<? super Throwable> predicate, SubscriberBase sa, Publisher<? extends T> source) {
        this.downstream = actual;
        this.arbiter = sa;
        this.source = source;
        this.predicate = predicate;
        this.remaining = count;
    }

    @Override
    public void accept(ReactiveSubscription s) {
        arbiter.setSubscription(s);
    }

    @Override
    public void onNext(T t) {
        produced++;
        downstream.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        // With count 2, the first error retries with 1 left, the second retries with 0 left, and
        // the third error reaches downstream.
        long r = remaining;
        if (r != Long.MAX_VALUE) {
            remaining = r - 1;
        }
        if (r == 0) {
            downstream.onError(t);
        } else {
            boolean b;

            try {
                b = predicate.test(t);
            } catch (Throwable e) {
                // Fatal errors from the predicate are rethrown; any other is combined with the
                // original error and sent downstream.
                ErrorHandler3.throwIfFatal(e);
                downstream.onError(new CompositeException(t, e));
                return;
            }

            if (!b) {
                downstream.onError(t);
                return;
            }

            drain();
        }
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    void drain() {
        // Only the caller that raises the counter from 0 runs the loop; other callers only
        // increment it.
        if (getAndIncrement() == 0) {
            int missed = 1;
            final SubscriberBase sa = arbiter;
            final Publisher<? extends T> s = source;
            for (; ; ) {

                if (sa.isCancelled()) {
                    return;
                }

                long c = produced;
                // Reports the items delivered by the previous subscription and resets the count,
                // so each pass reports only new items.
                if (c != 0L) {
                    produced = 0L;
                    sa.produced(c);
                }

                s.subscribe(this);

                // If drain was called again during subscribe, missed stays nonzero and the loop
                // subscribes once more.
                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }
    }
}
