/*
 * Subscribes to sources that each signal one value, completion or an error, one at a time in array
 * order, and forwards each value downstream only when demand allows. The callbacks park a value or
 * the COMPLETE marker in current and call drain. drain is serialized by the AtomicInteger work
 * counter; it emits the parked value and then subscribes to the next source. Errors do not stop
 * the chain: they are collected and reported only after the last source ends.
 */
package solretia;

import io.reactivex.rxjava3.internal.util.BackpressureHelper;
import static solretia.CompletionSignal.COMPLETE;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

// subscribes to the sources one after another and emits each success value when requested
public final class ConcatSubscription<T> extends AtomicInteger implements Observer2<T>, ReactiveSubscription {
    private static final long serialVersionUID = 3520831347801429610L;

    final Subscriber<? super T> downstream;

    final Subscribable<? extends T>[] sources;

    final AtomicLong requested;

    final Consumer2 arbiter;

    /**
     * Holds the parked value, COMPLETE once a source ended without a value, or null while a source
     * is running. It starts at COMPLETE so that the first drain subscribes to sources[0].
     */
    final AtomicReference<Object> current;

    final ErrorCollector errors;

    /**
     * Next source to subscribe; once it equals sources.length, every source has been used.
     */
    int index;

    long emitted;

    ConcatSubscription(Subscriber<? super T> downstream, Subscribable<? extends T>[] sources) {
        this.downstream = downstream;
        this.sources = sources;
        this.requested = new AtomicLong();
        this.arbiter = new Consumer2();
        this.current = new AtomicReference<>(COMPLETE);
        this.errors = new ErrorCollector();
    }

    @Override
    public void request(long n) {
        if (RequestValidator.validate(n)) {
            BackpressureHelper.addCap(requested, n);
            drain();
        }
    }

    @Override
    public void cancel() {
        arbiter.dispose();
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        arbiter.replace(d);
    }

    @Override
    public void onSuccess(T t) {
        current.lazySet(t);
        drain();
    }

    @Override
    public void onError(Throwable e) {
        current.lazySet(COMPLETE);
        if (errors.addThrowable(e)) {
            drain();
        } else {
            ErrorHandler2.onError(e);
        }
    }

    @Override
    public void onComplete() {
        current.lazySet(COMPLETE);
        drain();
    }

    void drain() {
        // Only the caller that raises the counter from 0 runs the loop; other callers only add a
        // pass, which the loop repeats through decrementAndGet.
        if (getAndIncrement() != 0) {
            return;
        }
        AtomicReference<Object> current = this.current;
        Subscriber<? super T> downstream = this.downstream;
        do {
            if (arbiter.isDisposed()) {
                current.lazySet(null);
                return;
            }
            Object v = current.get();
            if (v == null) {
                continue;
            } else
            if (v == COMPLETE) {
                current.lazySet(null);
            } else {
                long e = emitted;
                if (e != requested.get()) {
                    emitted = e + 1;
                    current.lazySet(null);
                    downstream.onNext((T)v);
                } else {
                    // With emitted equal to requested, the value stays parked; continue jumps to
                    // the while check, and a later request calls drain again and emits it.
                    continue;
                }
            }
            {
                int i = index;
                Subscribable<? extends T>[] ss = sources;
                // After the last source, the collected error is reported if there is one;
                // otherwise the observer completes.
                if (i == ss.length) {
                    Throwable ex = errors.get();
                    if (ex != null) {
                        downstream.onError(errors.terminate());
                    } else {
                        downstream.onComplete();
                    }
                    return;
                }
                index = i + 1;
                ss[i].subscribe(this);
            }
        } while (decrementAndGet() != 0);
    }
}
