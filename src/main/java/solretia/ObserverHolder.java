package solretia;

import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Timer task of {@link TimeoutObservable4}: if the source has not terminated first (the shared once
 * flag), it disposes the source's subscription and either fails the downstream with
 * TimeoutException or continues with the fallback source, whose subscription joins the same set.
 */
final class ObserverHolder implements Runnable {
    final TimeoutObservable4 parent;

    final AtomicBoolean once;

    final CompositeDisposable3 set;

    final EventObserver2 downstream;

    ObserverHolder(TimeoutObservable4 parent, AtomicBoolean once, CompositeDisposable3 set, EventObserver2 downstream) {
        this.parent = parent;
        this.once = once;
        this.set = set;
        this.downstream = downstream;
    }

    @Override
    public void run() {
        if (once.compareAndSet(false, true)) {
            set.clear();
            if (parent.fallback == null) {
                downstream.onError(new TimeoutException());
            } else {
                parent.fallback.onResult(new FallbackObserver());
            }
        }
    }

    /** Observer of the fallback source: its outcome ends the result and releases the set. */
    final class FallbackObserver implements EventObserver2 {
        @Override
        public void onSubscribe(Disposable2 d) {
            set.add(d);
        }

        @Override
        public void onError(Throwable e) {
            set.dispose();
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            set.dispose();
            downstream.onComplete();
        }
    }
}
