package solretia;

import android.os.Handler;

/**
 * A task posted to a {@link Handler}: runs the action, sending what it throws to the global error handler;
 * disposing takes it off the handler's queue.
 */
public final class HandlerRunnable implements Runnable, Disposable3 {
    private final Handler handler;
    private final Runnable delegate;
    private volatile boolean disposed;

    HandlerRunnable(Handler handler, Runnable delegate) {
        this.handler = handler;
        this.delegate = delegate;
    }

    @Override
    public void run() {
        try {
            delegate.run();
        } catch (Throwable t) {
            RxErrors.onError(t);
        }
    }

    @Override
    public void dispose() {
        handler.removeCallbacks(this);
        disposed = true;
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
