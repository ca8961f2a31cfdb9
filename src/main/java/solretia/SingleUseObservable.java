package solretia;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The window as handed downstream: subscribing marks it taken; {@link #tryClaim()} tells the window
 * operator that nobody took it (and from then on nobody can), so the operator may end it at once.
 */
final class SingleUseObservable<T> extends Observable2<T> {
    final FlowProcessor<T> upstream;

    final AtomicBoolean once = new AtomicBoolean();

    SingleUseObservable(FlowProcessor<T> upstream) {
        this.upstream = upstream;
    }

    @Override
    protected void subscribeActual(Subscriber<? super T> s) {
        upstream.subscribe(s);
        once.set(true);
    }

    boolean tryClaim() {
        return !once.get() && once.compareAndSet(false, true);
    }
}
