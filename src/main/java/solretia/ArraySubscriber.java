/*
 * Races several publishers and passes through only the first one to win a claim, to one downstream
 * subscriber. subscribeAll makes one InnerSubscriber8 per source, hands this object downstream as
 * its subscription, then subscribes the sources in order. The shared active counter is 0 while no
 * source has won, the winner's 1-based index after a claim, and -1 after cancel; request and
 * cancel route by it.
 */
package solretia;

import java.util.concurrent.atomic.AtomicInteger;

public final class ArraySubscriber<T> implements ReactiveSubscription {
    final Subscriber<? super T> downstream;
    final InnerSubscriber8<T>[] subscribers;
    final AtomicInteger active;

    ArraySubscriber(Subscriber<? super T> actual, int count) {
        active = new AtomicInteger();
        downstream = actual;
        subscribers = new InnerSubscriber8[count];
    }

    public void subscribeAll(Publisher<? extends T>[] sources) {
        InnerSubscriber8<T>[] a = subscribers;
        int n = a.length;

        int i = 0;
        for (int n0 = n; i < n0; i++) {
            // Indexes start at 1 so that 0 can keep meaning that no source has won yet.
            a[i] = new InnerSubscriber8<>(this, i + 1, downstream);
        }

        active.lazySet(0);
        downstream.onSubscribe(this);

        for (i = 0; i < n; i++) {
            // A claim or cancel made while an earlier source was subscribing stops the later
            // sources from being subscribed.
            if (active.get() != 0) {
                return;
            }

            sources[i].subscribe(a[i]);
        }
    }

    @Override
    public void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            int a = active.get();
            // After a win, demand goes only to the winner; a negative value means cancelled, so
            // the demand is dropped.
            if (a > 0) {
                subscribers[a - 1].request(n);
            } else if (a == 0) {
                for (InnerSubscriber8<T> tInnerSubscriber8 : subscribers) {
                    tInnerSubscriber8.request(n);
                }
            }
        }
    }

    public boolean tryClaim(int index) {
        if (active.get() == 0) {
            // Only one compare-and-set can succeed; if index 2 wins, a[1] is kept and every other
            // inner subscriber is cancelled.
            if (active.compareAndSet(0, index)) {
                InnerSubscriber8<T>[] a = subscribers;
                int n = a.length;

                int i = 0;
                for (int n0 = n; i < n0; i++) {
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
        if (active.get() != -1) {
            active.lazySet(-1);
            for (InnerSubscriber8<T> tInnerSubscriber8 : subscribers) {
                tInnerSubscriber8.cancel();
            }
        }
    }
}
