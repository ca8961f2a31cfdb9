/*
 * Abstract base for a queue-backed subscriber whose draining logic lives in subclasses through
 * drain, drainFused and cleanupOnError. accept picks the queue: the fused source itself when
 * requestFusion agrees, otherwise a Queue4 sized to prefetch. drainFused runs before any request
 * is made. Value and terminal signals store into the queue, the done flag or the error collector,
 * then call drain. The inherited AtomicInteger value is the counter cancel2 checks before clearing
 * the queue itself.
 */
package solretia;

import io.reactivex.rxjava3.exceptions.MissingBackpressureException;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class BasicQueueSubscriber<T>

        extends AtomicInteger implements ValueSink<T> {

    private static final long serialVersionUID = -3214213361171757852L;

    final ErrorMode2 errorMode;

    final int prefetch;

    final ErrorCollector errors;

    ReactiveSubscription upstream;

    SimpleQueue<T> queue;

    volatile boolean done;

    boolean fusedSync;

    volatile boolean cancelled;

    public BasicQueueSubscriber(int prefetch, ErrorMode2 errorMode) {
        this.errorMode = errorMode;
        this.errors = new ErrorCollector();
        this.prefetch = prefetch;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void accept(ReactiveSubscription s) {
        if (SubscriptionHelper.validateUpstream(this.upstream, s)) {
            this.upstream = s;

            if (s instanceof TypedHandle) {
                TypedHandle<T> f = (TypedHandle<T>)s;

                int m = f.requestFusion(7);

                // Result 1 means the source's queue already holds every value, so done is set up
                // front, both drain hooks run at once and nothing is requested.
                if (m == 1) {
                    queue = f;
                    fusedSync = true;
                    done = true;

                    drainFused();
                    drain();
                    return;
                }
                // Result 2 means values reach the source's queue as they arrive, so prefetch items
                // are still requested after drainFused.
                if (m == 2) {
                    queue = f;

                    drainFused();

                    s.request(prefetch);

                    return;
                }
            }

            queue = new Queue4<T>(prefetch);

            drainFused();

            s.request(prefetch);
        }
    }

    @Override
    public final void onNext(T t) {
        // A null value skips the offer and only triggers a drain. A refused offer means the queue
        // is full, so upstream is cancelled before the error goes through onError.
        if (t == null || queue.offer(t)) {
            drain();
        }
        else {
            upstream.cancel();
            char[] chars = new char[12];
            chars[4] = (char) (0xfffff88e ^ 0xfffff8eb);
            chars[7] = (char) (chars[4] ^ 0x10);
            chars[5] = (char) (chars[4] ^ 0x45);
            chars[0] = (char) (chars[5] ^ 0x51);
            chars[11] = (char) (chars[7] ^ 0x54);
            chars[3] = (char) (chars[7] ^ 0);
            chars[2] = (char) (chars[11] ^ 0x44);
            chars[8] = (char) (chars[5] ^ 0x4c);
            chars[1] = (char) (chars[11] ^ 0x54);
            chars[10] = (char) (chars[1] ^ 0x4a);
            chars[6] = (char) (chars[4] ^ 3);
            chars[9] = (char) (chars[8] ^ 0);
            onError(new MissingBackpressureException(new String(chars).intern()));
        }
    }

    @Override
    public final void onError(Throwable t) {
        // If the collector refuses the error, it is reported as undeliverable, and neither done nor
        // drain is touched.
        if (errors.tryAddThrowable(t)) {
            // In IMMEDIATE mode subclass cleanup runs before done is published and drain is
            // called.
            if (errorMode == ErrorMode2.IMMEDIATE) {
                cleanupOnError();
            }
            done = true;
            drain();
        }
    }

    @Override
    public final void onComplete() {
        done = true;
        drain();
    }

    final void cancel2() {
        cancelled = true;
        upstream.cancel();
        cleanupOnError();
        errors.terminate();
        // The queue is cleared and afterDrain runs here only when no drain pass holds the counter;
        // otherwise this call just bumps it.
        if (getAndIncrement() == 0) {
            queue.clear();
            afterDrain();
        }
    }

    public abstract void drain();

    public void afterDrain() {
    }

    public abstract void drainFused();

    public abstract void cleanupOnError();
}
