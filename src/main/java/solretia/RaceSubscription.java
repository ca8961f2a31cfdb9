/*
 * Races several publishers and lets only the winner keep emitting to one downstream subscriber.
 * winner holds 0 while racing, the one-based index of the winning inner subscriber once the race
 * is decided, or -1 after cancel. Inner subscribers call selectWinner, and a successful
 * compareAndSet cancels all the others. request sends demand to the winner alone, or to every
 * inner while the race is still open.
 */
package solretia;

import java.util.concurrent.atomic.AtomicInteger;

public final class RaceSubscription<T> implements ReactiveSubscription {
    

    final Subscriber<? super T> downstream;

    final RaceInnerSubscriber<T>[] subscribers;

    final AtomicInteger winner;

    RaceSubscription(Subscriber<? super T> actual, int n) {
        winner = new AtomicInteger();
        this.downstream = actual;
        @SuppressWarnings("unchecked")
        RaceInnerSubscriber<T>[] a = new RaceInnerSubscriber[n];
        this.subscribers = a;
    }

    @SuppressWarnings("unchecked")
    public void subscribeAll(Publisher<? extends T>[] sources) {
        RaceInnerSubscriber<T>[] a = subscribers;
        int n = a.length;
        for (int i = 0; i < n; i++) {
            a[i] = new RaceInnerSubscriber<>(this, i + 1, downstream);
        }
        winner.lazySet(0);
        // Downstream gets this subscription before any source is subscribed. The loop stops early
        // if a source has already won while it was being subscribed.
        downstream.onSubscribe(this);
        for (int i = 0; i < n; i++) {
            if (winner.get() != 0) {
                break;
            }

            sources[i].subscribe(a[i]);
        }
    }

    @Override
    public void request(long n) {
        if (RequestValidator.validate(n)) {
            int w = winner.get();
            if (w > 0) {
                subscribers[w - 1].request(n);
            } else {
                // A cancelled subscription, with w of -1, falls through here and drops the
                // request.
                if (w == 0) {
                    for (RaceInnerSubscriber<T> inner : subscribers) {
                        inner.request(n);
                    }
                }
            }
        }
    }

    public boolean selectWinner(int index) {
        int w = winner.get();
        if (w == 0) {
            if (winner.compareAndSet(0, index)) {
                RaceInnerSubscriber<T>[] a = subscribers;
                int n = a.length;
                // Inner indices are one-based.
                for (int i = 0; i < n; i++) {
                    if (i + 1 != index) {
                        a[i].cancel();
                    }
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void cancel() {
        // -1 is stored before the inners are cancelled, so later request calls stop forwarding
        // demand.
        if (winner.get() != -1) {
            winner.lazySet(-1);
            for (RaceInnerSubscriber<T> inner : subscribers) {
                inner.cancel();
            }
        }
    }
}
