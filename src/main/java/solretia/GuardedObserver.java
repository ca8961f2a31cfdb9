/*
 * Relays only the first terminal event among observers that share one AtomicBoolean and one
 * CompositeDisposable. Each observer adds its upstream to the set on subscribe. The one that wins
 * the done CAS passes its own upstream to set.discard, disposes the set and then forwards the
 * event. An onError that loses the race goes to RxErrors.report, and an onComplete that loses is
 * dropped.
 */
package solretia;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Several of these can share one done flag and one CompositeDisposable; the first terminal event wins.
 */
public final class GuardedObserver implements CompletionObserver2 {

    final CompositeDisposable set;

    final CompletionObserver2 downstream;

    final AtomicBoolean done;

    Disposable3 upstream;

    GuardedObserver(AtomicBoolean done, CompositeDisposable set, CompletionObserver2 local) {
        this.done = done;
        this.set = set;
        this.downstream = local;
    }

    @Override
    public void onComplete() {
        if (done.compareAndSet(false, true)) {
            set.discard(upstream);
            set.dispose();

            downstream.onComplete();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (done.compareAndSet(false, true)) {
            set.discard(upstream);
            set.dispose();

            downstream.onError(e);
        } else {
            RxErrors.report(e);
        }
    }

    @Override
    public void onSubscribe(Disposable3 disposable) {
        upstream = disposable;

        set.add(disposable);
    }
}
