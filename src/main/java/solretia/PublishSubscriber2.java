/*
 * Shares one upstream source among a changing set of ReplaySubscriber consumers. Values are
 * buffered in one queue and emitted to every uncancelled subscriber only as fast as the slowest
 * one has requested. The subscriber list is a copy-on-write array in an AtomicReference: add and
 * remove swap in new arrays by compare-and-set, and TERMINATED means no subscriber can join any
 * more. Upstream signals only update queue, done and error and then call drain. The AtomicInteger
 * counter lets drain run on one thread at a time, with missed calls replayed as extra passes.
 */
package solretia;

import io.reactivex.rxjava3.exceptions.MissingBackpressureException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class PublishSubscriber2<T>

        extends AtomicInteger implements ValueSink<T>, Disposable3 {

    private static final long serialVersionUID = -1672047311619175801L;

    final AtomicReference<ReplaySubscriber<T>[]> subscribers;

    static final ReplaySubscriber[] EMPTY = new ReplaySubscriber[0];

    /**
     * EMPTY and TERMINATED are distinct zero-length arrays, so the code tells them apart by
     * identity, not by length.
     */
    static final ReplaySubscriber[] TERMINATED = new ReplaySubscriber[0];

    final AtomicReference<PublishSubscriber2<T>> current;

    final AtomicReference<ReactiveSubscription> upstream;

    final AtomicBoolean once;

    final int bufferSize;

    volatile SimpleQueue<T> queue;

    int sourceMode;

    int consumed;

    volatile boolean done;

    Throwable error;

    PublishSubscriber2(AtomicReference<PublishSubscriber2<T>> current, int bufferSize) {
        this.current = current;
        this.upstream = new AtomicReference<ReactiveSubscription>();
        this.once = new AtomicBoolean();
        this.bufferSize = bufferSize;
        this.subscribers = new AtomicReference<ReplaySubscriber<T>[]>(EMPTY);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void dispose() {
        // Setting TERMINATED first makes later add calls fail. current is cleared only if it still
        // points at this instance, so a newer instance there is left alone.
        subscribers.getAndSet(TERMINATED);
        current.compareAndSet(this, null);
        SubscriptionHelper.cancel(upstream);
    }

    @Override
    public boolean isDisposed() {
        return subscribers.get() == TERMINATED;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void accept(ReactiveSubscription s) {
        if (SubscriptionHelper.setOnce(this.upstream, s)) {

            if (s instanceof TypedHandle) {
                TypedHandle<T> qs = (TypedHandle<T>)s;

                int m = qs.requestFusion(7);
                // Mode 1 means every value is already in the source's queue, so done is set and a
                // drain starts without any request. Mode 2 keeps requesting bufferSize, like the
                // default path.
                if (m == 1) {
                    sourceMode = m;
                    queue = qs;
                    done = true;

                    drain();
                    return;
                }
                if (m == 2) {
                    sourceMode = m;
                    queue = qs;

                    s.request(bufferSize);
                    return;
                }
            }

            queue = new Queue4<T>(bufferSize);

            s.request(bufferSize);
        }
    }

    @Override
    public void onNext(T t) {
        // Only the default mode (sourceMode 0) offers t; in fused modes the value already sits in
        // the source queue, so the call just triggers a drain.
        if (sourceMode == 0 && !queue.offer(t)) {
            char[] chars = new char[24];
            chars[20] = (char) (0xffffd52d ^ 0xffffd541);
            chars[7] = (char) (chars[20] ^ 4);
            chars[0] = (char) (chars[7] ^ 0x38);
            chars[9] = (char) (chars[20] ^ 0x1d);
            chars[16] = (char) (chars[0] ^ 0x23);
            chars[10] = (char) (chars[20] ^ 0x19);
            chars[12] = (char) (chars[20] ^ 0x19);
            chars[14] = (char) (chars[10] ^ 0x55);
            chars[5] = (char) (chars[7] ^ 0x1c);
            chars[22] = (char) (chars[10] ^ 0x4a);
            chars[4] = (char) (chars[16] ^ 0x16);
            chars[1] = (char) (chars[0] ^ 0x22);
            chars[2] = (char) (chars[7] ^ 0xd);
            chars[11] = (char) (chars[4] ^ 0);
            chars[6] = (char) (chars[12] ^ 0x16);
            chars[23] = (char) (chars[20] ^ 0x4d);
            chars[21] = (char) (chars[1] ^ 0x1e);
            chars[13] = (char) (chars[14] ^ 0x45);
            chars[18] = (char) (chars[20] ^ 0xa);
            chars[15] = (char) (chars[22] ^ 0x56);
            chars[19] = (char) (chars[9] ^ 4);
            chars[3] = (char) (chars[5] ^ 0x12);
            chars[8] = (char) (chars[13] ^ 0x45);
            chars[17] = (char) (chars[12] ^ 0x55);
            onError(new MissingBackpressureException(new String(chars).intern()));
            return;
        }
        drain();
    }

    @Override
    public void onError(Throwable t) {
        // A second terminal signal is not delivered downstream; it is passed to RxErrors.report.
        if (done) {
            RxErrors.report(t);
        }
        else {
            error = t;
            done = true;
            drain();
        }
    }

    @Override
    public void onComplete() {
        done = true;
        drain();
    }

    @SuppressWarnings("unchecked")
    void drain() {
        if (getAndIncrement() != 0) {
            return;
        }

        int missed = 1;

        SimpleQueue<T> q = queue;
        int c = consumed;
        int lim = bufferSize;
        // The replenishment threshold is three quarters of bufferSize. With 128, limit is 128 - 32
        // = 96, so each time 96 items are consumed another 96 are requested.
        int limit = lim - (lim >> 2);
        // sync is false only for mode 1, where nothing is requested, so the replenishment step
        // below is skipped in that mode.
        boolean sync = sourceMode != 1;

        outer:
        for (; ; ) {

            if (q != null) {
                ReplaySubscriber<T>[] a = subscribers.get();
                long ready = Long.MAX_VALUE;
                boolean empty = true;

                for (ReplaySubscriber<T> rp : a) {
                    long r = rp.get();
                    // A request value of Long.MIN_VALUE is left out of the minimum. ready becomes
                    // the smallest r - emitted among the rest; outstanding amounts of 5 and 2 give
                    // 2.
                    if (r != Long.MIN_VALUE) {
                        ready = Math.min(r - rp.emitted, ready);
                        empty = false;
                    }
                }

                // With no counted subscribers nothing is polled, so values stay queued until a
                // subscriber joins and requests.
                if (empty) {
                    ready = 0L;
                }

                while (ready != 0) {
                    boolean d = done;
                    T v;

                    boolean empty2;

                    try {
                        v = q.poll();
                        empty2 = v == null;
                    }
                    catch (Throwable ex) {
                        // A failing poll cancels upstream, drops the buffered values and sends the
                        // error to every current subscriber, ending this drain.
                        ErrorHandler3.handle(ex);
                        upstream.get().cancel();
                        q.clear();
                        done = true;
                        errorAll(ex);
                        return;
                    }

                    // d is read before poll, so completion is reported only if the queue was found
                    // empty after done had been set, and no late value is lost.
                    if (checkTerminated(d, empty2)) {
                        return;
                    }

                    if (empty2) {
                        break;
                    }

                    for (ReplaySubscriber<T> rp : a) {
                        if (!rp.isCancelled()) {
                            rp.actual.onNext(v);
                            rp.emitted++;
                        }
                    }

                    if (sync && ++c == limit) {
                        c = 0;
                        upstream.get().request(limit);
                    }
                    ready--;

                    // start over when the subscriber array has changed
                    if (a != subscribers.get()) {
                        continue outer;
                    }
                }

                if (checkTerminated(done, q.isEmpty())) {
                    return;
                }
            }

            // consumed keeps c between drain calls, so the count toward limit does not restart at
            // zero.
            consumed = c;
            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
            // queue may still be null if drain ran before accept, so it is read again on each
            // missed pass.
            if (q == null) {
                q = queue;
            }
        }
    }

    boolean checkTerminated(boolean d, boolean empty) {
        if (d && empty) {
            Throwable e = error;
            if (e != null) {
                errorAll(e);
            }
            else {
                // getAndSet(TERMINATED) takes the current subscribers and blocks later add calls,
                // so each subscriber in that array gets at most one terminal signal from this path
                // or errorAll.
                for (ReplaySubscriber<T> rp : subscribers.getAndSet(TERMINATED)) {
                    if (!rp.isCancelled()) {
                        rp.actual.onComplete();
                    }
                }
            }
            return true;
        }
        return false;
    }

    void errorAll(Throwable ex) {
        for (ReplaySubscriber<T> rp : subscribers.getAndSet(TERMINATED)) {
            if (!rp.isCancelled()) {
                rp.actual.onError(ex);
            }
        }
    }

    @SuppressWarnings("unchecked")
    boolean add(ReplaySubscriber<T> ps) {
        for (; ; ) {
            ReplaySubscriber<T>[] c = subscribers.get();
            // Returns false once terminated, telling the caller the subscriber was not added.
            if (c == TERMINATED) {
                return false;
            }

            int len = c.length;
            ReplaySubscriber<T>[] u = new ReplaySubscriber[len + 1];
            System.arraycopy(c, 0, u, 0, len);
            u[len] = ps;

            // A failed compare-and-set means another thread changed the array, so the loop
            // rebuilds the copy from the new one.
            if (subscribers.compareAndSet(c, u)) {
                return true;
            }
        }
    }

    @SuppressWarnings("unchecked")
    void remove(ReplaySubscriber<T> ps) {
        for (; ; ) {
            ReplaySubscriber<T>[] c = subscribers.get();
            int len = c.length;
            // Empty arrays include TERMINATED, so removing after termination does nothing.
            if (len == 0) {
                break;
            }

            int j = -1;

            for (int i = 0; i < len; i++) {
                if (c[i] == ps) {
                    j = i;
                    break;
                }
            }

            if (j < 0) {
                break;
            }

            ReplaySubscriber[] u;
            if (len == 1) {
                // Removing the last subscriber reuses the shared EMPTY array instead of allocating
                // one.
                u = EMPTY;
            }
            else {
                u = new ReplaySubscriber[len - 1];
                System.arraycopy(c, 0, u, 0, j);
                System.arraycopy(c, j + 1, u, j, len - j - 1);
            }

            if (subscribers.compareAndSet(c, u)) {
                return;
            }
        }
    }
}
