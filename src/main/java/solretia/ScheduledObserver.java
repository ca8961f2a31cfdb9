/*
 * Forwards completion and error signals to a downstream observer while keeping the upstream
 * Disposable3 in its own atomic reference. run calls source.onEvent(this), so whichever thread
 * runs it makes that call, and dispose releases both the upstream handle and tasks.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledObserver extends AtomicReference<Disposable3> implements CompletionObserver2, Disposable3, Runnable {
    private static final long serialVersionUID = 7000911171163930287L;
    final CompletionObserver2 downstream;
    final SequentialDisposable tasks;
    final EventListener source;

    ScheduledObserver(CompletionObserver2 actual, EventListener source) {
        this.downstream = actual;
        this.source = source;
        this.tasks = new SequentialDisposable();
    }

    @Override
    public void run() {
        this.source.onEvent(this);
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onError(Throwable e) {
        this.downstream.onError(e);
    }

    @Override
    public void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
        this.tasks.dispose();
    }

    @Override
    public boolean isDisposed() {
        // Checks only the reference held by this object; tasks is not consulted.
        return DisposableHelper.isDisposed(get());
    }
}
