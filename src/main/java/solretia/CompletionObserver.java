/*
 * Relays the terminal signals of one inner completion source to a shared Resolver2, passing itself
 * so the resolver can tell which inner source finished. The object is its own AtomicReference
 * holding the upstream Disposable2. onSubscribe stores it through DisposableHelper2, dispose swaps
 * it for the disposed state, and isDisposed reads that state back.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

public final class CompletionObserver extends AtomicReference<Disposable2> implements EventObserver2, Disposable2 {
    private static final long serialVersionUID = 8606673141535671828L;
    /**
     * Receives this observer's completion or error; several observers may share one resolver.
     */
    final Resolver2 completer;

    CompletionObserver(Resolver2 completer2) {
        this.completer = completer2;
    }

    @Override
    public void onSubscribe(Disposable2 disposable) {
        DisposableHelper2.setDisposable((AtomicReference<Disposable2>) this, disposable);
    }

    @Override
    public void onComplete() {
        this.completer.onInnerComplete(this);
    }

    @Override
    public void onError(Throwable throwable) {
        this.completer.onInnerError(this, throwable);
    }

    @Override
    public void dispose() {
        DisposableHelper2.disposeReference((AtomicReference<Disposable2>) this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper2.isDisposedValue(get());
    }
}
