/*
 * Lets a thread block until a single result arrives: the object is itself a latch of count one,
 * onComplete releases it, and blockingGet then returns the stored value or rethrows the stored
 * error. A volatile flag remembers disposal, so an upstream that arrives after dispose is
 * cancelled at once.
 */
package solretia;

import java.util.concurrent.CountDownLatch;

public abstract class BlockingSingleObserver<T> extends CountDownLatch implements Observer<T>, Disposable2 {
    T value;
    Throwable error;
    volatile boolean disposed;
    Disposable2 upstream;

    public BlockingSingleObserver() {
        super(1);
    }

    @Override
    public final void onSubscribe(Disposable2 disposable) {
        this.upstream = disposable;
        // dispose may run before onSubscribe, when upstream is still null; this check cancels the
        // late subscription.
        if (this.disposed) {
            disposable.dispose();
        }
    }

    @Override
    public final void onComplete() {
        countDown();
    }

    @Override
    public final void dispose() {
        this.disposed = true;
        Disposable2 disposable = this.upstream;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public final boolean isDisposed() {
        return this.disposed;
    }

    // Waits for the terminal signal, then returns the value or rethrows the error.
    public final T blockingGet() {
        if (getCount() != 0) {
            try {
                await();
            } catch (InterruptedException e) {
                // On interrupt the upstream is cancelled before the wrapped exception propagates.
                dispose();
                throw ExceptionHelper.wrapOrThrow(e);
            }
        }
        Throwable th = this.error;
        if (th == null) {
            return this.value;
        }
        throw ExceptionHelper.wrapOrThrow(th);
    }
}
