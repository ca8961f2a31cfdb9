package solretia;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscriber of one of the raced sources: the first to signal wins (parent.selectWinner) and from
 * then on relays straight to the downstream; the losers are cancelled by the parent.
 */
public final class RaceInnerSubscriber<T> extends AtomicReference<ReactiveSubscription> implements Subscriber<T> {
    private static final long serialVersionUID = -1185974347409665484L;

    final RaceSubscription<T> parent;
    final int index;
    final Subscriber<? super T> downstream;
    final AtomicLong missedRequested = new AtomicLong();
    boolean won;

    RaceInnerSubscriber(RaceSubscription<T> parent, int index, Subscriber<? super T> downstream) {
        this.parent = parent;
        this.index = index;
        this.downstream = downstream;
    }

    @Override
    public void onSubscribe(ReactiveSubscription s) {
        SubscriptionHelper.deferredSetOnce(this, missedRequested, s);
    }

    public void request(long n) {
        SubscriptionHelper.deferredRequest(this, missedRequested, n);
    }

    @Override
    public void onNext(T t) {
        if (won) {
            downstream.onNext(t);
        } else if (parent.selectWinner(index)) {
            won = true;
            downstream.onNext(t);
        } else {
            get().cancel();
        }
    }

    @Override
    public void onError(Throwable t) {
        if (won) {
            downstream.onError(t);
        } else if (parent.selectWinner(index)) {
            won = true;
            downstream.onError(t);
        } else {
            get().cancel();
            RxErrors.onError(t);
        }
    }

    @Override
    public void onComplete() {
        if (won) {
            downstream.onComplete();
        } else if (parent.selectWinner(index)) {
            won = true;
            downstream.onComplete();
        }
    }

    public void cancel() {
        SubscriptionHelper.cancel(this);
    }
}
