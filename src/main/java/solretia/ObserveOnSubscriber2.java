/*
 * Base for a subscriber that moves upstream signals onto a scheduler worker. onNext queues the
 * item; onError and onComplete set the terminal state; each of them then calls drain. request adds
 * to the requested count and drains. The inherited AtomicInteger counts drain requests, and only
 * the caller that raises it from zero schedules this Runnable on the worker. The class is
 * abstract, so run, which does the work on the worker, is supplied by subclasses.
 */
package solretia;

import io.reactivex.rxjava3.exceptions.MissingBackpressureException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public abstract class ObserveOnSubscriber2<T> extends AtomicInteger implements ValueSink<T>, ReactiveSubscription, Runnable {

    private static final long serialVersionUID = 9222303586456402150L;

    final int limit;
    final int prefetch;
    final AbstractScheduler worker;
    final Queue4<T> queue;
    final AtomicLong requested = new AtomicLong();
    ReactiveSubscription upstream;
    int consumed;
    volatile boolean cancelled;
    volatile boolean done;
    /**
     * error is written before the volatile done flag is set, so a thread that reads done as true
     * also sees the error.
     */
    Throwable error;

    ObserveOnSubscriber2(int prefetch, Queue4<T> queue, AbstractScheduler worker) {
        this.prefetch = prefetch;
        this.queue = queue;
        // limit is prefetch minus a quarter of it, with the shift rounding down: prefetch 128
        // gives 128 - 32 = 96, and prefetch 10 gives 10 - 2 = 8.
        this.limit = prefetch - (prefetch >> 2);
        this.worker = worker;
    }

    @Override
    public final void onNext(T t) {
        if (done) {
            return;
        }

        // A refused offer means the queue is full. Upstream is cancelled first so it stops
        // emitting, and then the failure is reported through onError.
        if (!queue.offer(t)) {
            upstream.cancel();
            char[] chars = new char[15];
            chars[9] = (char) (0x6171 ^ 0x6117);
            chars[2] = (char) (chars[9] ^ 3);
            chars[10] = (char) (chars[9] ^ 0x13);
            chars[3] = (char) (chars[2] ^ 0x10);
            chars[6] = (char) (chars[3] ^ 0x1c);
            chars[0] = (char) (chars[10] ^ 0x24);
            chars[8] = (char) (chars[9] ^ 0x46);
            chars[5] = (char) (chars[3] ^ 0x55);
            chars[4] = (char) (chars[6] ^ 0xc);
            chars[11] = (char) (chars[8] ^ 0x4c);
            chars[7] = (char) (chars[4] ^ 0x16);
            chars[14] = (char) (chars[5] ^ 1);
            chars[12] = (char) (chars[2] ^ 9);
            chars[13] = (char) (chars[14] ^ 0x1e);
            chars[1] = (char) (chars[12] ^ 0x19);
            onError(new MissingBackpressureException(new String(chars).intern()));
            return;
        }
        drain();
    }

    @Override
    public final void onError(Throwable t) {
        // A terminal signal that arrives after termination is not dropped silently. It goes to the
        // global RxErrors handler.
        if (done) {
            RxErrors.onError(t);
            return;
        }
        error = t;
        done = true;
        drain();
    }

    @Override
    public final void onComplete() {
        if (done) {
            return;
        }
        done = true;
        drain();
    }


    @Override
    public final void request(long n) {
        // Amounts that RequestValidator rejects neither change requested nor trigger a drain.
        if (RequestValidator.validate(n)) {
            BackpressureUtils.getAndAddRequested(requested, n);
            drain();
        }
    }

    @Override
    public final void cancel() {
        if (!cancelled) {
            cancelled = true;

            upstream.cancel();
            worker.dispose();

            // Raising the counter from zero claims the drain, so the queue is cleared only when no
            // drain is in progress. Otherwise the increment is left for the pass that is already
            // running.
            if (getAndIncrement() == 0) {
                queue.clear();
            }
        }
    }

    final void drain() {
        // Only the transition from 0 to 1 schedules the worker. Later calls only raise the
        // counter.
        if (getAndIncrement() == 0) {
            worker.schedule(this);
        }
    }
}
