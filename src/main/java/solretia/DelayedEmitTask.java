/*
 * Runnable that hands one stored value, together with its delay, to an emitter at most once. The
 * class is also a Disposable2: its own AtomicReference slot holds a linked disposable, which
 * DisposableHelper2 swaps or disposes.
 */
package solretia;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class DelayedEmitTask<T> extends AtomicReference<Disposable2>
   implements Runnable , Disposable2 {

	private static final long serialVersionUID = 6812032969491025141L;

	/**
	 * Guards against a second delivery if run is called again.
	 */
	final AtomicBoolean fired;

    final T value;

    final long delay;

    final Emitter5<T> emitter;

	DelayedEmitTask(final T value , final long delay , final Emitter5<T> emitter) {
        super();
        this.fired = new AtomicBoolean();
        this.value = value;
        this.delay = delay;
        this.emitter = emitter;
    }


    @Override
    public void run() {
        // compareAndSet lets only the first caller, even across threads, reach emit.
        if (fired.compareAndSet(false , true)) {
            emitter.emit(delay , value , this);
        }
    }


    @Override
    public void dispose() {
        DisposableHelper2.dispose(this);
    }


    @Override
    public boolean isDisposed() {
        // Disposed means the slot holds the DISPOSED sentinel rather than a live disposable.
        return get() == DisposableHelper2.DISPOSED;
    }


    public void replace(Disposable2 d) {
        DisposableHelper2.replace(this, d);
    }

}
