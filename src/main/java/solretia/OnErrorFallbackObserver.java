package solretia;

import java.util.concurrent.atomic.AtomicReference;
import solretia.functions.Function2;

/**
 * On the first error, subscribes to the source that fallbackSupplier gives for it and goes on with
 * its signals. With delayErrors, an error that is not an Exception is passed on instead.
 */
public final class OnErrorFallbackObserver<T> extends AtomicReference<Disposable2> implements Observer2<T>, Disposable2 {
    private static final long serialVersionUID = -3164537150290186577L;

    final Observer2<? super T> downstream;
    final Function2<? super Throwable, ? extends Subscribable<? extends T>> fallbackSupplier;
    final boolean delayErrors;
    boolean once;
    boolean done;

    OnErrorFallbackObserver(Observer2<? super T> downstream,
            Function2<? super Throwable, ? extends Subscribable<? extends T>> fallbackSupplier, boolean delayErrors) {
        this.downstream = downstream;
        this.fallbackSupplier = fallbackSupplier;
        this.delayErrors = delayErrors;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        DisposableHelper2.replace(this, d);
        if (!once) {
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }
        downstream.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        if (once) {
            if (done) {
                RxErrors.onError(t);
                return;
            }
            downstream.onError(t);
            return;
        }
        once = true;
        if (delayErrors && !(t instanceof Exception)) {
            downstream.onError(t);
            return;
        }
        Subscribable<? extends T> p;
        try {
            p = fallbackSupplier.apply(t);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            downstream.onError(new CompositeException2(t, e));
            return;
        }
        if (p == null) {
            NullPointerException npe = new NullPointerException("Observable is null");
            npe.initCause(t);
            downstream.onError(npe);
            return;
        }
        p.subscribe(this);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        once = true;
        downstream.onComplete();
    }

    @Override
    public void dispose() {
        DisposableHelper2.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper2.isDisposed(get());
    }
}
