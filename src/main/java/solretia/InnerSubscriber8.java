/*
 * One competitor in a race among several sources. Each instance knows its slot index in the shared
 * ArraySubscriber, and the first instance to signal anything wins parent.tryClaim(index) and from
 * then on forwards every signal to downstream. An instance that loses the claim cancels its own
 * upstream subscription, which it holds as the value of this AtomicReference. Requests made before
 * the upstream arrives are parked in requested and handed over once accept supplies it.
 */
package solretia;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public final class InnerSubscriber8<T> extends AtomicReference<ReactiveSubscription> implements ValueSink<T>, ReactiveSubscription {

    private static final long serialVersionUID = -1185974347409665484L;

    final ArraySubscriber<T> parent;
    final int index;
    final Subscriber<? super T> downstream;

    final AtomicLong requested;

    /**
     * Marks that this instance has won the claim, not that the stream ended; it is a plain field,
     * read and written only from this instance's signal methods.
     */
    boolean done;

    InnerSubscriber8(ArraySubscriber<T> parent, int index, Subscriber<? super T> downstream) {
        this.requested = new AtomicLong();
        this.parent = parent;
        this.index = index;
        this.downstream = downstream;
    }

    @Override
    public void accept(ReactiveSubscription s) {
        // Stores s once as this reference's value and passes on any amount already accumulated in
        // requested.
        SubscriptionHelper.deferredSetOnce(this, requested, s);
    }

    @Override
    public void request(long n) {
        // If accept has not run yet, n is added to requested instead of being lost.
        SubscriptionHelper.deferredRequest(this, requested, n);
    }

    @Override
    public void onNext(T t) {
        // After winning, signals pass straight through without calling tryClaim again.
        if (done) {
            downstream.onNext(t);
        } else {
            if (parent.tryClaim(index)) {
                done = true;
                downstream.onNext(t);
            } else {
                get().cancel();
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            downstream.onError(t);
        } else {
            if (parent.tryClaim(index)) {
                done = true;
                downstream.onError(t);
            } else {
                get().cancel();
                // A losing source's error can no longer reach downstream, so it goes to the global
                // RxErrors handler instead of being dropped.
                RxErrors.onError(t);
            }
        }
    }

    @Override
    public void onComplete() {
        if (done) {
            downstream.onComplete();
        } else {
            if (parent.tryClaim(index)) {
                done = true;
                downstream.onComplete();
            } else {
                get().cancel();
            }
        }
    }

    @Override
    public void cancel() {
        SubscriptionHelper.cancel(this);
    }
}
