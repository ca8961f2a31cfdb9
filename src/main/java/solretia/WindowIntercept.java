package solretia;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The window as handed downstream: subscribing marks it taken; {@link #tryAbandon()} tells the window
 * operator that nobody took it (and from then on nobody can), so the operator may end it at once.
 */
final class WindowIntercept<T> extends Observable3<T> {
    final UnicastSubject<T> window;

    final AtomicBoolean once = new AtomicBoolean();

    WindowIntercept(UnicastSubject<T> window) {
        this.window = window;
    }

    @Override
    protected void subscribeActual(ReactiveSubscriber<? super T> observer) {
        window.subscribe(observer);
        once.set(true);
    }

    boolean tryAbandon() {
        return !once.get() && once.compareAndSet(false, true);
    }
}
