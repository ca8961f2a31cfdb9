/*
 * Observer that relays events downstream and runs disposer on resource at most once. The inherited
 * AtomicBoolean is the disposed flag, set by whichever of onError, onComplete or dispose first
 * wins compareAndSet. In eager mode the resource is disposed before the terminal signal is passed
 * on, and disposer failures become part of that signal; otherwise the terminal signal goes first
 * and disposer failures are sent to ErrorHandler2.
 */
package solretia;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ResourceDisposingObserver<T, D> extends AtomicBoolean implements Observer<T>, Disposable2 {
    private static final long serialVersionUID = 5904473792286235046L;

    final Observer<? super T> downstream;

    final D resource;

    final ThrowingConsumer2<? super D> disposer;

    final boolean eager;

    Disposable2 upstream;

    ResourceDisposingObserver(Observer<? super T> downstream,
                              D resource, ThrowingConsumer2<? super D> disposer, boolean eager) {
        this.downstream = downstream;
        this.resource = resource;
        this.disposer = disposer;
        this.eager = eager;
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        // Accepts the upstream only if DisposableHelper2.validate allows it, then hands this
        // object downstream so that downstream's dispose calls reach dispose here.
        if (DisposableHelper2.validate(upstream, d)) {
            this.upstream = d;

            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        downstream.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        if (eager) {
            if (compareAndSet(false, true)) {
                try {
                    disposer.accept(resource);
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    // The original error and the disposer's failure reach downstream together in
                    // one CompositeException2.
                    e = new CompositeException2(e, ex);
                }
            }
            upstream.dispose();
            downstream.onError(e);
        } else {
            downstream.onError(e);
            upstream.dispose();
            disposeResource();
        }
    }

    @Override
    public void onComplete() {
        if (eager) {
            if (compareAndSet(false, true)) {
                try {
                    disposer.accept(resource);
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    // A disposer failure turns completion into an error and returns before
                    // upstream.dispose and onComplete run.
                    downstream.onError(ex);
                    return;
                }
            }
            upstream.dispose();
            downstream.onComplete();
        } else {
            downstream.onComplete();
            upstream.dispose();
            disposeResource();
        }
    }

    @Override
    public void dispose() {
        disposeResource();
        upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
        // Reports true once the disposer has been claimed, even if upstream has not been disposed
        // yet.
        return get();
    }

    void disposeResource() {
        // The compareAndSet ensures the disposer runs at most once, even when dispose races a
        // terminal event.
        if (compareAndSet(false, true)) {
            try {
                disposer.accept(resource);
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                ErrorHandler2.onError(ex);
            }
        }
    }
}
