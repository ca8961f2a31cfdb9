/*
 * Connects one upstream subscription to a changing set of ReplayInner subscribers through a
 * ReplayBuffer. Each upstream signal is stored in the buffer and then replayed to every current
 * subscriber. The subscriber array is copy-on-write, swapped by compareAndSet, and the TERMINATED
 * array marks a finished or disposed processor. Upstream demand follows the highest request among
 * subscribers: drain, serialized by the wip counter, requests only the part not yet requested. The
 * instance itself holds the upstream subscription, while current points at the active processor.
 */
package solretia;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class SubscriptionProcessor<T> extends AtomicReference<ReactiveSubscription>
        implements ValueSink<T>, Disposable3 {

    private static final long serialVersionUID = 7224554242710036740L;
    final ReplayBuffer<T> buffer;
    final AtomicReference<SubscriptionProcessor<T>> current;
    final AtomicInteger wip;
    final AtomicReference<ReplayInner<T>[]> subscribers;
    final AtomicBoolean cancelled;

    /**
     * EMPTY and TERMINATED are both zero-length but distinct objects, so state checks must compare
     * identity, never length.
     */
    final static ReplayInner[] EMPTY = new ReplayInner[0];
    final static ReplayInner[] TERMINATED = new ReplayInner[0];
    boolean done;
    /**
     * Total amount already requested upstream; only drain reads and writes it, and drain runs one
     * pass at a time.
     */
    long emitted;

    SubscriptionProcessor(final ReplayBuffer<T> buffer,
                          final AtomicReference<SubscriptionProcessor<T>> current) {
        this.buffer = buffer;
        this.current = current;
        this.wip = new AtomicInteger();
        this.subscribers = new AtomicReference<>(EMPTY);
        this.cancelled = new AtomicBoolean();
    }

    @Override
    public boolean isDisposed() {
        // Disposal and termination look the same here, because both leave the array set to
        // TERMINATED.
        return subscribers.get() == TERMINATED;
    }

    @Override
    public void dispose() {
        subscribers.set(TERMINATED);
        // Clears current only if it still points at this processor, so a newer processor stays in
        // place.
        current.compareAndSet(this, null);
        SubscriptionHelper.cancel(this);
    }

    /**
     * Returns false once the processor is terminated. Otherwise it retries until a copy with
     * producer appended wins the compareAndSet.
     */
    boolean add(final ReplayInner<T> producer) {
        while (true) {
            final ReplayInner<T>[] ps = subscribers.get();
            if (ps == TERMINATED) {
                return false;
            }
            final int n = ps.length;
            final ReplayInner<T>[] ns = new ReplayInner[n + 1];
            System.arraycopy(ps, 0, ns, 0, n);
            ns[n] = producer;
            if (subscribers.compareAndSet(ps, ns)) {
                return true;
            }
        }
    }

    /**
     * Removes the first equal entry and retries if another thread changed the array first.
     * TERMINATED has length 0, so removal after termination does nothing. For example, removing
     * index 1 from [a, b, c] copies a, then c, giving [a, c].
     */
    void remove(final ReplayInner<T> producer) {
        while (true) {
            final ReplayInner<T>[] ps = subscribers.get();
            final int n = ps.length;
            if (n == 0) {
                return;
            }
            int j = -1;
            for (int i = 0; i < n; i++) {
                if (ps[i].equals(producer)) {
                    j = i;
                    break;
                }
            }
            if (j < 0) {
                return;
            }
            final ReplayInner<T>[] ns;
            if (n == 1) {
                // Reuses the shared EMPTY array instead of allocating a new zero-length one.
                ns = EMPTY;
            } else {
                ns = new ReplayInner[n - 1];
                System.arraycopy(ps, 0, ns, 0, j);
                System.arraycopy(ps, j + 1, ns, j, n - j - 1);
            }
            if (subscribers.compareAndSet(ps, ns)) {
                return;
            }
        }
    }

    @Override
    public void accept(final ReactiveSubscription s) {
        // setOnce accepts only the first subscription. drain then requests the demand already
        // recorded, and every subscriber gets a replay of whatever the buffer holds.
        if (SubscriptionHelper.setOnce(this, s)) {
            drain();

            for (ReplayInner<T> inner : subscribers.get()) {
                buffer.replay(inner);
            }
        }
    }

    @Override
    public void onNext(final T t) {
        if (!done) {
            buffer.next(t);

            for (ReplayInner<T> inner : subscribers.get()) {
                buffer.replay(inner);
            }
        }
    }

    @Override
    public void onError(final Throwable t) {
        if (!done) {
            done = true;
            buffer.error(t);

            // getAndSet marks the processor terminated and returns the last subscribers in one
            // step, so each of them gets the terminal replay and any later add fails.
            for (ReplayInner<T> inner : subscribers.getAndSet(TERMINATED)) {
                buffer.replay(inner);
            }
        } else {
            // Errors arriving after termination go to the global handler.
            RxErrors.onError(t);
        }
    }

    @Override
    public void onComplete() {
        if (!done) {
            done = true;
            buffer.complete();

            for (ReplayInner<T> inner : subscribers.getAndSet(TERMINATED)) {
                buffer.replay(inner);
            }
        }
    }

    void drain() {
        final AtomicInteger wip = this.wip;
        // Only the caller that moves wip up from 0 runs the loop; any other caller just increments
        // wip so the running loop makes another pass.
        if (wip.getAndIncrement() != 0) {
            return;
        }

        int missed = 1;

        do {
            if (isDisposed()) {
                break;
            }

            // Nothing is requested before a subscription arrives; accept calls drain once one is
            // set.
            ReactiveSubscription s = get();
            if (s != null) {
                long em = emitted;

                final ReplayInner<T>[] inner = subscribers.get();
                final int n = inner.length;

                // Starting from emitted means demand never goes down. For example, with emitted 5
                // and requests of 3 and 8, maxrequested is 8, request(3) is sent and emitted
                // becomes 8.
                long maxrequested = em;

                for (int i = 0; i < n; i++) {
                    long r = inner[i].requested.get();
                    maxrequested = Math.max(maxrequested, r);
                }

                long diff = maxrequested - em;
                if (diff != 0L) {
                    emitted = maxrequested;
                    s.request(diff);
                }
            }

            // Subtracts the passes handled so far; a nonzero result means drain was called during
            // this pass, so the loop runs again.
            missed = wip.addAndGet(-missed);
        } while (missed != 0);
    }
}
