package solretia;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Main observer of ChainedObservable: the source's completion or error goes downstream unless the
 * other source ({@link #delegate}) ended first, in which case the source is disposed and the
 * other's signal goes downstream. Only the first of the two signals, or a dispose, wins.
 */
public final class TakeUntilCompletableObserver extends AtomicReference<Disposable3> implements CompletionObserver2, Disposable3 {

    private static final long serialVersionUID = 3533011714830024923L;

    final CompletionObserver2 downstream;

    /** The observer of the other source; it reports back through complete and error. */
    final ParentObserver2 delegate;

    final AtomicBoolean once;

    TakeUntilCompletableObserver(CompletionObserver2 downstream) {
        this.downstream = downstream;
        this.delegate = new ParentObserver2(this);
        this.once = new AtomicBoolean();
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onComplete() {
        if (once.compareAndSet(false, true)) {
            DisposableHelper.dispose(delegate);
            downstream.onComplete();
        }
    }

    @Override
    public void onError(Throwable e) {
        if (once.compareAndSet(false, true)) {
            DisposableHelper.dispose(delegate);
            downstream.onError(e);
        } else {
            RxErrors.onError(e);
        }
    }

    /** The other source completed: the main source is disposed and the downstream completes. */
    void complete() {
        if (once.compareAndSet(false, true)) {
            DisposableHelper.dispose(this);
            downstream.onComplete();
        }
    }

    /** The other source failed: the main source is disposed and the error goes downstream. */
    void error(Throwable e) {
        if (once.compareAndSet(false, true)) {
            DisposableHelper.dispose(this);
            downstream.onError(e);
        } else {
            RxErrors.onError(e);
        }
    }

    @Override
    public void dispose() {
        if (once.compareAndSet(false, true)) {
            DisposableHelper.dispose(this);
            DisposableHelper.dispose(delegate);
        }
    }

    @Override
    public boolean isDisposed() {
        return once.get();
    }
}
