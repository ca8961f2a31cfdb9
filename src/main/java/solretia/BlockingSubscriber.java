/*
 * Turns one asynchronous signal into a blocking result. It is a CountDownLatch of 1 that onNext,
 * onError or onComplete releases after storing any value or error. The blocking methods check that
 * blocking is allowed and wait on the latch. They then report the stored error first, otherwise
 * the value, otherwise an empty result. cancel marks the instance and disposes the upstream, and
 * onSubscribe disposes at once if cancel came first.
 */
package solretia;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class BlockingSubscriber<T> extends CountDownLatch
        implements Observer3<T>, CompletionObserver2, ReactiveObserver<T> {
    /**
     * value and error need no volatile: countDown happens-before the return from await, so the
     * waiting thread sees them.
     */
    T value;
    Throwable error;
    Disposable3 upstream;
    /**
     * Volatile so that a cancel on the waiting thread is seen by onSubscribe on another thread.
     */
    volatile boolean cancelled;
    public BlockingSubscriber() {
        super(1);
    }
    void cancel() {
        cancelled = true;
        Disposable3 d = this.upstream;
        if (d != null) {
            d.dispose();
        }
    }
    @Override
    public void onSubscribe(Disposable3 d) {
        this.upstream = d;
        if (cancelled) {
            d.dispose();
        }
    }
    @Override
    public void onNext(T value) {
        this.value = value;
        countDown();
    }
    @Override
    public void onError(Throwable e) {
        error = e;
        countDown();
    }
    @Override
    public void onComplete() {
        countDown();
    }

    public void subscribeWith(Consumer5<? super T> onSuccess, Consumer5<? super Throwable> onError, final ThrowingRunnable2 onComplete) {
        try {
            if (getCount() != 0) {
                try {
                    Scheduler3.verifyNonBlocking();
                    await();
                } catch (InterruptedException ex) {
                    cancel();
                    onError.accept(ex);
                    return;
                }
            }

            Throwable e = error;
            if (e != null) {
                onError.accept(e);
                return;
            }

            T v = value;
            // A null value means the source completed without an item, so onComplete runs instead.
            if (v != null) {
                onSuccess.accept(v);
            } else {
                onComplete.run();
            }
        } catch (Throwable e) {
            // Exceptions from the callbacks are not rethrown; fatal ones escape through
            // throwIfFatal and the rest go to RxErrors.onError.
            ErrorHandler3.throwIfFatal(e);
            RxErrors.onError(e);
        }
    }
    public T blockingGet() {
        if (getCount() != 0) {
            try {
                Scheduler3.verifyNonBlocking();
                await();
            } catch (InterruptedException ex) {
                cancel();
                throw Errors.wrapUnchecked(ex);
            }
        }

        Throwable e = error;
        if (e != null) {
            throw Errors.wrapUnchecked(e);
        }
        // Null when the source completed without an item.
        return value;
    }
    public T blockingGetOrDefault(T defaultValue) {
        if (getCount() != 0) {
            try {
                Scheduler3.verifyNonBlocking();
                await();
            } catch (InterruptedException ex) {
                cancel();
                throw Errors.wrapUnchecked(ex);
            }
        }

        Throwable e = error;
        if (e != null) {
            throw Errors.wrapUnchecked(e);
        }
        T v = value;
        return v != null ? v : defaultValue;
    }
    public boolean awaitTimeout(long waitTime, TimeUnit requestUnit) {
        if (getCount() != 0) {
            try {
                Scheduler3.verifyNonBlocking();
                // On timeout the upstream is cancelled and false is returned without looking at
                // error or value.
                if (!await(waitTime, requestUnit)) {
                    cancel();
                    return false;
                }
            } catch (InterruptedException ex) {
                cancel();
                throw Errors.wrapUnchecked(ex);
            }
        }

        Throwable e = error;
        if (e != null) {
            throw Errors.wrapUnchecked(e);
        }
        return true;
    }
}
