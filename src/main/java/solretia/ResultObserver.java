/*
 * Relays one terminal signal from a maybe-style source to a downstream observer at most once. The
 * inherited AtomicBoolean is a once-only flag: whichever of dispose, onSuccess, onError or
 * onComplete first flips it from false to true does its work, disposing every Disposable2 gathered
 * in onSubscribe. Later signals are dropped, except errors, which go to ErrorHandler2.report.
 */
package solretia;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ResultObserver<T> extends AtomicBoolean implements MaybeObserver<T>, Disposable2 {

    private static final long serialVersionUID = -7044685185359438206L;

    final MaybeObserver<? super T> downstream;

    final CompositeDisposable3 disposables;

    ResultObserver(MaybeObserver<? super T> downstream) {
        this.downstream = downstream;
        this.disposables = new CompositeDisposable3();
    }

    @Override
    public void dispose() {
        if (compareAndSet(false, true)) {
            disposables.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return get();
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        // Every upstream disposable is gathered here so one dispose call releases them all.
        disposables.add(d);
    }

    @Override
    public void onSuccess(T value) {
        if (compareAndSet(false, true)) {
            // Upstream resources are released before downstream is notified.
            disposables.dispose();
            downstream.onSuccess(value);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (compareAndSet(false, true)) {
            disposables.dispose();
            downstream.onError(e);
        } else {
            ErrorHandler2.report(e);
        }
    }

    @Override
    public void onComplete() {
        if (compareAndSet(false, true)) {
            disposables.dispose();
            downstream.onComplete();
        }
    }
}
