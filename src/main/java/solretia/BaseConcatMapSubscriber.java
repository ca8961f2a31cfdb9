/*
 * Base for a concat-map subscriber that buffers upstream values in a queue, which subclasses drain
 * by mapping each value to a publisher and feeding its items through the inner forwarding
 * subscriber. On subscription it asks upstream to fuse, taking over upstream's own queue when it
 * can and otherwise creating a bounded queue of prefetch slots. The calls that change state (a new
 * value, upstream completion, the inner source finishing) all end by calling the abstract drain.
 * Subclasses also provide startSubscription, which runs once the queue is in place and before any
 * items are requested.
 */
package solretia;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseConcatMapSubscriber<T, R>
        extends AtomicInteger implements ValueSink<T>, ConcatMapSupport<R>, ReactiveSubscription, Runnable {

    private static final long serialVersionUID = -3511336836796789179L;

    final ForwardingSubscriber3<R> inner;

    SimpleQueue<T> queue;

    /** Create sub publisher. */
    final Mapper<? super T, ? extends Publisher<? extends R>> mapper;

    final int prefetch;

    int consumed;

    final int limit;

    final ErrorCollector errors;

    final AbstractScheduler worker;

    volatile boolean done;

    volatile boolean cancelled;

    volatile boolean active;

    int sourceMode;

    ReactiveSubscription upstream;

    BaseConcatMapSubscriber(
            Mapper<? super T, ? extends Publisher<? extends R>> mapper, int prefetch, AbstractScheduler worker) {
        this.mapper = mapper;
        this.prefetch = prefetch;
        // Three quarters of prefetch, rounded up: prefetch 16 gives 16 - 4 = 12, and prefetch 10
        // gives 10 - 2 = 8.
        this.limit = prefetch - (prefetch >> 2);
        // The inner subscriber is given this instance, so the inner publisher's signals come back
        // here.
        this.inner = new ForwardingSubscriber3<>(this);
        this.errors = new ErrorCollector();
        this.worker = worker;
    }

    @Override
    public final void accept(ReactiveSubscription s) {

        // Setup runs only when the helper accepts s given the current upstream; otherwise nothing
        // is stored or requested.
        if (SubscriptionHelper.validate(upstream, s)) {

            upstream = s;

            if (s instanceof TypedHandle) {
                TypedHandle queueSubscription = (TypedHandle) s;

                // Mode 1 hands over a queue that is already complete, mode 2 one that fills as values arrive.
                int m = queueSubscription.requestFusion(7);
                // The fused queue already holds everything, so no request is made and drain runs
                // at once.
                if (m == 1) {
                    sourceMode = m;
                    queue = queueSubscription;
                    // Set before draining so the drain treats the source as finished once the
                    // queue is empty.
                    done = true;

                    startSubscription();

                    drain();
                    return;
                }
                // Values arrive in upstream's queue itself, so prefetch is still requested to
                // start the flow.
                if (m == 2) {
                    sourceMode = m;
                    queue = queueSubscription;

                    startSubscription();

                    s.request(prefetch);
                    return;
                }
            }

            // Reached with no fusion, or when requestFusion returned neither 1 nor 2.
            queue = new Queue4<>(prefetch);

            // Runs after queue is set and before request, so subclass setup is done before any
            // value can reach onNext.
            startSubscription();

            s.request(prefetch);
        }
    }

    @Override
    public final void onNext(T t) {
        // In mode 2 the value is already in the fused queue, so offer is skipped. Otherwise a full
        // queue makes offer fail.
        if (sourceMode == 2 || queue.offer(t)) {
            drain();
        } else {
            // Upstream is cancelled before the error is raised so that no more values arrive.
            upstream.cancel();
            char[] chars = new char[12];
            chars[8] = (char) (0x5459 ^ 0x5435);
            chars[3] = (char) (chars[8] ^ 0x19);
            chars[5] = (char) (chars[8] ^ 0x4c);
            chars[4] = (char) (chars[5] ^ 0x45);
            chars[6] = (char) (chars[8] ^ 0xa);
            chars[9] = (char) (chars[8] ^ 0);
            chars[1] = (char) (chars[3] ^ 0);
            chars[2] = (char) (chars[3] ^ 0x10);
            chars[10] = (char) (chars[9] ^ 0x53);
            chars[0] = (char) (chars[4] ^ 0x34);
            chars[11] = (char) (chars[2] ^ 0x44);
            chars[7] = (char) (chars[8] ^ 0x19);
            String message = new String(chars).intern();
            onError(new IllegalStateException(message));
        }
    }

    @Override
    public final void onComplete() {
        // The flag goes up before drain so that this drain can finish once the queue runs dry.
        done = true;
        drain();
    }

    @Override
    public final void onUpstreamRelease() {
        // The current inner source has ended, so the flag is cleared and drain runs again to
        // process more queued values.
        active = false;
        drain();
    }

    public abstract void drain();

    public abstract void startSubscription();
}
