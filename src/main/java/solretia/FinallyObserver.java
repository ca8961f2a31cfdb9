/*
 * Observer wrapper that relays subscription, items, errors and completion to downstream. It runs
 * the onFinally action after the first error, completion or dispose. The inherited AtomicInteger
 * is the run-once guard: it starts at 0, and only the caller whose compare-and-set moves it to 1
 * runs the action, even when two of those events race on different threads.
 */
package solretia;

import java.util.concurrent.atomic.AtomicInteger;

public final class FinallyObserver<T> extends AtomicInteger implements ReactiveObserver<T>,
        Disposable3 {
    private static final long serialVersionUID = 4109457741734051389L;
    final ReactiveObserver<? super T> downstream;
    final ThrowingRunnable2 onFinally;
    Disposable3 upstream;

    FinallyObserver(ReactiveObserver<? super T> actual, ThrowingRunnable2 onFinally) {
        this.downstream = actual;
        this.onFinally = onFinally;
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        // validate checks whether an upstream is already set; only when it passes is d stored and
        // this wrapper handed downstream as the disposable.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext2(T t) {
        // Items only pass through; the action waits for an error, completion or dispose.
        this.downstream.onNext2(t);
    }

    @Override
    public void onError(Throwable t) {
        // Downstream is signalled first and the action runs after, so the action runs only once
        // the terminal signal has been delivered.
        this.downstream.onError(t);
        this.runFinally();
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
        this.runFinally();
    }

    @Override
    public void dispose() {
        this.upstream.dispose();
        this.runFinally();
    }

    @Override
    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    void runFinally() {
        // For example, if onComplete runs first it moves 0 to 1 and runs the action; a later
        // dispose fails the compareAndSet and skips it.
        if (this.compareAndSet(0, 1)) {
            try {
                this.onFinally.run();
            } catch (Throwable ex) {
                ErrorHandler3.report(ex);
                RxErrors.handle(ex);
            }
        }
    }
}
