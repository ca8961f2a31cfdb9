package solretia;

import io.reactivex.rxjava3.exceptions.CompositeException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The subscriber of retry(predicate): an error resubscribes to the source while the predicate,
 * given the retry count (1, 2, ...) and the error, answers true; otherwise the error goes
 * downstream. Every source subscription goes into the arbiter, which carries the outstanding
 * requests over, minus what was already delivered. The inherited int guards against recursive
 * resubscription.
 *
 * @param <T> the value type
 */
final class RetryLoop<T> extends AtomicInteger implements Subscriber<T> {

    private static final long serialVersionUID = -7098360935104053232L;

    final Subscriber<? super T> downstream;

    final SubscriberBase arbiter;

    final Publisher<? extends T> source;

    final ThrowingBiPredicate<? super Integer, ? super Throwable> predicate;

    int retries;

    long produced;

    RetryLoop(Subscriber<? super T> downstream, ThrowingBiPredicate<? super Integer, ? super Throwable> predicate,
            SubscriberBase arbiter, Publisher<? extends T> source) {
        this.downstream = downstream;
        this.arbiter = arbiter;
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void onSubscribe(ReactiveSubscription s) {
        arbiter.setSubscription(s);
    }

    @Override
    public void onNext(T t) {
        produced++;
        downstream.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        boolean retry;
        try {
            retry = predicate.test(++retries, t);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            downstream.onError(new CompositeException(t, e));
            return;
        }
        if (!retry) {
            downstream.onError(t);
            return;
        }
        subscribeNext();
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    /** Subscribes to the source again unless the arbiter was cancelled. */
    void subscribeNext() {
        if (getAndIncrement() == 0) {
            int missed = 1;
            for (;;) {
                if (arbiter.isCancelled()) {
                    return;
                }
                long p = produced;
                if (p != 0L) {
                    produced = 0L;
                    arbiter.produced(p);
                }
                source.subscribe(this);

                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            }
        }
    }
}
