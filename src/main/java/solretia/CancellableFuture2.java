/*
 * Wraps a Future as a disposable handle: dispose clears the reference and cancels the future with
 * the stored interrupt flag, and the handle counts as disposed once cleared or done.
 */
package solretia;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

public final class CancellableFuture2 extends AtomicReference<Future<?>> implements Disposable3 {
    private static final long serialVersionUID = 6545242830671168775L;
    private final boolean mayInterrupt;

    CancellableFuture2(Future<?> run, boolean allowInterrupt) {
        super(run);
        this.mayInterrupt = allowInterrupt;
    }

    @Override
    public boolean isDisposed() {
        Future future = (Future) get();
        return future == null || future.isDone();
    }

    @Override
    public void dispose() {
        // getAndSet makes repeated or concurrent dispose calls cancel the future at most once.
        Future future = (Future) getAndSet(null);
        if (future != null) {
            future.cancel(this.mayInterrupt);
        }
    }
}
