/*
 * Resubscribes to a source after an error while retries remain and the predicate accepts the
 * error; items and completion pass straight through. The SequentialDisposable holds the current
 * upstream, and disposing it stops the resubscribe loop. The inherited AtomicInteger counts
 * pending resubscribe requests, so only one drain loop runs at a time, even when an error arrives
 * during a resubscribe.
 */
package solretia;

import java.util.function.Predicate;
import io.reactivex.rxjava3.exceptions.CompositeException;
import java.util.concurrent.atomic.AtomicInteger;

public final class RetrySubscriber<T> extends AtomicInteger implements ReactiveSubscriber<T> {

    private static final long serialVersionUID = -7098360935104053232L;
    final ReactiveSubscriber<? super T> downstream;
    final SequentialDisposable arbiter;
    final Subscriber2<? extends T> source;
    final Predicate<? super Throwable> predicate;
    /**
     * Retries left; Long.MAX_VALUE means unlimited and is never decremented.
     */
    long remaining;

    RetrySubscriber(ReactiveSubscriber<? super T> ReactiveSubscriber, long n, Predicate<? super Throwable> predicate, SequentialDisposable sa, Subscriber2<? extends T> source) {
        this.downstream = ReactiveSubscriber;
        this.arbiter = sa;
        this.source = source;
        this.predicate = predicate;
        this.remaining = n;
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        // Each new upstream replaces the previous one in the arbiter.
        this.arbiter.replace(d);
    }

    @Override
    public void onNext(T t) {
        this.downstream.onNext(t);
    }

    @Override
    public void onError(Throwable throwable) {
        long l = this.remaining;
        // Starting at 2, the first two errors retry (seeing 2, then 1), and the third sees 0 and
        // goes downstream.
        if (l != Long.MAX_VALUE) {
            this.remaining = l - 1L;
        }
        if (l == 0L) {
            this.downstream.onError(throwable);
        } else {
            boolean bl;
            try {
                bl = this.predicate.test(throwable);
            }
            catch (Throwable throwable2) {
                // throwIfFatal rethrows fatal errors; any other predicate failure is combined with
                // the original error in a CompositeException.
                ErrorHandler3.throwIfFatal(throwable2);
                this.downstream.onError(new CompositeException(throwable, throwable2));
                return;
            }
            // An error the predicate rejects ends the sequence without a retry.
            if (!bl) {
                this.downstream.onError(throwable);
                return;
            }
            this.drain();
        }
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
    }

    void drain() {
        // Only the caller that moves the counter from 0 runs the loop; a nested onError during
        // subscribe just increments it, and the loop subscribes again for that request.
        if (this.getAndIncrement() == 0) {
            int n = 1;
            do {
                if (this.arbiter.isDisposed()) {
                    return;
                }
                this.source.subscribe(this);
                // Subtracts the requests handled so far; a non-zero result means more arrived
                // meanwhile.
                n = this.addAndGet(-n);
            } while (n != 0);
        }
    }
}
