/*
 * Moves a reactive stream's signals onto a worker and drains them to the downstream subscriber
 * within its requested amount. accept chooses a mode in three ways. A synchronous fused source is
 * itself the queue and counts as already done. An asynchronous fused source is the queue but is
 * still requested in prefetch batches. Any other source gets a Queue4 of prefetch size. The drain
 * methods use the object's own counter, read with get and changed with addAndGet, to stop
 * concurrent drain passes from overlapping. They all record emissions in produced and release the
 * worker once a terminal signal is sent.
 */
package solretia;

public final class ObserveOnSubscriber<T> extends BaseObserveSubscriber<T>
        implements ValueSink<T> {
    private static final long serialVersionUID = -4547113800637756442L;

    final Subscriber<? super T> downstream;

    ObserveOnSubscriber(Subscriber<? super T> actual, AbstractScheduler worker, boolean delayError,
                        int prefetch) {
        super(worker, delayError, prefetch);
        this.downstream = actual;
    }

    @Override
    public void accept(ReactiveSubscription s) {
        // validate guards against replacing an upstream that is already set; only the first valid
        // subscription goes any further.
        if (SubscriptionHelper.validate(upstream, s)) {
            upstream = s;

            if (s instanceof TypedHandle) {
                TypedHandle<T> f = (TypedHandle<T>) s;

                // Asks for fusion with mode flags 7; the reply selects the branch below, and any
                // other reply falls through to a plain queue.
                int m = f.requestFusion(7);
                if (m == 1) {
                    sourceMode = m;
                    queue = f;
                    // In synchronous mode the queue already holds every item, so the stream is
                    // marked done and nothing is requested from upstream.
                    done = true;

                    downstream.onSubscribe(this);
                    return;
                }
                if (m == 2) {
                    sourceMode = m;
                    queue = f;

                    // onSubscribe runs before the request, so downstream is set up before any item
                    // can arrive.
                    downstream.onSubscribe(this);

                    s.request(prefetch);
                    return;
                }
            }

            queue = new Queue4<T>(prefetch);

            downstream.onSubscribe(this);

            s.request(prefetch);
        }
    }

    @Override
    public void drainSync() {
        // missed counts drain requests made during this pass; the loop runs again until
        // addAndGet(-missed) reaches zero.
        int missed = 1;

        final Subscriber<? super T> a = downstream;
        final SimpleQueue<T> q = queue;
        long e = produced;

        do {
            long r = requested.get();

            while (e != r) {
                T v;

                try {
                    v = q.poll();
                } catch (Throwable ex) {
                    ErrorHandler3.throwIfFatal(ex);
                    cancelled = true;
                    upstream.cancel();
                    a.onError(ex);
                    worker.dispose();
                    return;
                }

                if (cancelled) {
                    return;
                }
                // In synchronous mode a null from poll means the source is exhausted, so the
                // stream completes instead of waiting for more.
                if (v == null) {
                    cancelled = true;
                    a.onComplete();
                    worker.dispose();
                    return;
                }

                a.onNext(v);

                e++;
            }

            if (cancelled) {
                return;
            }

            // Also completes when the request is met and nothing is left, so completion does not
            // have to wait for further demand.
            if (q.isEmpty()) {
                cancelled = true;
                a.onComplete();
                worker.dispose();
                return;
            }

            produced = e;
            missed = addAndGet(-missed);
        } while (missed != 0);
    }

    @Override
    public void drainAsync() {
        int missed = 1;

        final Subscriber<? super T> a = downstream;
        final SimpleQueue<T> q = queue;
        long e = produced;

        for (; ; ) {

            long r = requested.get();

            while (e != r) {
                // done is read before poll. This ensures that when d is true and the poll is
                // empty, the source has truly finished and no item is lost.
                boolean d = done;

                T v;

                try {
                    v = q.poll();
                } catch (Throwable ex) {
                    ErrorHandler3.throwIfFatal(ex);
                    cancelled = true;
                    upstream.cancel();
                    q.clear();
                    a.onError(ex);
                    worker.dispose();
                    return;
                }

                boolean empty = v == null;

                if (checkTerminated(d, empty, a)) {
                    return;
                }

                if (empty) {
                    break;
                }

                a.onNext(v);

                e++;

                // Replenishes upstream in batches of limit items. With a limit L, after L
                // emissions it asks upstream for L more and resets e to zero. It also lowers
                // requested by L unless demand is unbounded (Long.MAX_VALUE).
                if (e == limit) {
                    if (r != Long.MAX_VALUE) {
                        r = requested.addAndGet(-e);
                    }
                    upstream.request(e);
                    e = 0L;
                }
            }

            // Handles a terminal signal that arrives once demand is used up, without waiting for a
            // new request.
            if (e == r) {
                boolean d = done;
                boolean empty = q.isEmpty();
                if (checkTerminated(d, empty, a)) {
                    return;
                }
            }

            // If more drain requests arrived during this pass, missed takes the new count and the
            // loop runs again instead of exiting.
            int w = get();
            if (missed == w) {
                produced = e;
                missed = addAndGet(-missed);
                if (missed == 0) {
                    break;
                }
            } else {
                missed = w;
            }
        }
    }

    @Override
    public void drainFused() {
        int missed = 1;

        for (; ; ) {
            if (cancelled) {
                return;
            }

            boolean d = done;

            // In fused mode onNext(null) only tells downstream that items can be polled; the items
            // themselves are taken through poll.
            downstream.onNext(null);

            if (d) {
                cancelled = true;
                Throwable ex = error;
                if (ex != null) {
                    downstream.onError(ex);
                } else {
                    downstream.onComplete();
                }
                worker.dispose();
                return;
            }

            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }

    @Override
    public T poll() throws Throwable {
        T v = queue.poll();
        // The synchronous source (mode 1) is never requested from, so only other modes count
        // consumed items. When the count reaches limit, poll requests that many more and resets
        // produced.
        if (v != null && sourceMode != 1) {
            long e = produced + 1;
            if (e == limit) {
                produced = 0L;
                upstream.request(e);
            } else {
                produced = e;
            }
        }
        return v;
    }
}
