/*
 * An AtomicReference holding the current Disposable3: run() reports a timeout to the parent, and
 * accept() swaps in a new disposable, then resets the parent's source when emitted is set.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

public final class TimerSubscriber
        extends AtomicReference<Disposable3>
        implements Runnable, Consumer5<Disposable3> {

    private static final long serialVersionUID = -4552101107598366241L;

    final RefCountSource<?> parent;

    boolean active;

    long index;

    TimerSubscriber(RefCountSource<?> parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.onTimeout(this);
    }

    Disposable3 value;

    boolean emitted;

    @Override
    public void accept(Disposable3 t) {
        DisposableHelper.replace(this, t);
        // The emitted check and the reset run while holding the parent's monitor.
        synchronized (parent) {
            if (emitted) {
                parent.source.reset();
            }
        }
    }
}
