/*
 * Observer that owns a resource held in its own atomic reference and frees it exactly once through
 * the disposer. Terminal events and dispose all swap the reference to the observer itself, which
 * marks the resource as taken. With eager set, the resource is freed before the event is forwarded
 * downstream; otherwise it is freed afterwards. A single onNext2 is handled as a terminal event.
 */
package solretia;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Maintains a resource which is disposed by the provided Consumer callback.
 *
 * @param <T> the value type received
 * @param <D> the resource type
 */
public final class ResourceObserver5<T, D> extends AtomicReference<Object> implements ReactiveObserver<T>, Disposable3 {

    private static final long serialVersionUID = -674404550052917487L;
    /**
     * Null until onSubscribe runs; isDisposed and dispose dereference it, so they require a prior
     * subscription.
     */
    Disposable3 upstream;

    final ReactiveObserver<? super T> downstream;

    final Consumer5<? super D> disposer;

    /**
     * Selects whether the resource is freed before (true) or after (false) events and upstream
     * disposal.
     */
    final boolean eager;

    ResourceObserver5(ReactiveObserver<? super T> actual, D resource, Consumer5<? super D> disposer, boolean eager) {
        super(resource);
        this.downstream = actual;
        this.disposer = disposer;
        this.eager = eager;
    }

    @Override
    public void dispose() {
        // Eager order frees the resource first and then cancels upstream; the lazy order is the
        // reverse.
        if (eager) {
            disposeResource();
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
        } else {
            upstream.dispose();
            upstream = DisposableHelper.DISPOSED;
            disposeResource();
        }
    }

    void disposeResource() {
        @SuppressWarnings("unchecked")
        Object resource = getAndSet(this);
        if (resource != this) {
            try {
                @SuppressWarnings("unchecked")
                D d = (D)resource;
                disposer.accept(d);
            } catch (Throwable ex) {
                ErrorHandler3.throwIfFatal(ex);
                RxErrors.onError(ex);
            }
        }
    }

    @Override
    public boolean isDisposed() {
        // Reports only the upstream state, not whether the resource has been freed.
        return upstream.isDisposed();
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        // Only an accepted subscription is stored and this observer, not upstream, is passed
        // downstream so downstream disposal goes through dispose.
        if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext2(T value) {
        // Upstream is marked disposed before forwarding, since a value here ends the stream.
        upstream = DisposableHelper.DISPOSED;
        if (eager) {
            @SuppressWarnings("unchecked")
            Object resource = getAndSet(this);
            if (resource != this) {
                try {
                    @SuppressWarnings("unchecked")
                    D d = (D)resource;
                    disposer.accept(d);
                } catch (Throwable ex) {
                    ErrorHandler3.throwIfFatal(ex);
                    downstream.onError(ex);
                    return;
                }
            } else {
                // In eager mode a resource already taken means a terminal path ran, so the value
                // is dropped.
                return;
            }
        }

        downstream.onNext2(value);
        if (!eager) {
            disposeResource();
        }
    }

    @Override
    public void onError(Throwable error) {
        upstream = DisposableHelper.DISPOSED;
        if (eager) {
            @SuppressWarnings("unchecked")
            Object resource = getAndSet(this);
            if (resource != this) {
                try {
                    @SuppressWarnings("unchecked")
                    D d = (D)resource;
                    disposer.accept(d);
                } catch (Throwable ex2) {
                    ErrorHandler3.throwIfFatal(ex2);
                    // A disposer failure is combined with the original error so downstream
                    // receives both.
                    error = new CompositeException2(error, ex2);
                }
            } else {
                return;
            }
        }

        // In lazy mode the error reaches downstream first and the resource is freed only
        // afterwards.
        downstream.onError(error);
        if (!eager) {
            disposeResource();
        }
    }

    @Override
    public void onComplete() {
        upstream = DisposableHelper.DISPOSED;
        if (eager) {
            @SuppressWarnings("unchecked")
            Object resource = getAndSet(this);
            if (resource != this) {
                try {
                    @SuppressWarnings("unchecked")
                    D d = (D)resource;
                    disposer.accept(d);
                } catch (Throwable ex) {
                    ErrorHandler3.throwIfFatal(ex);
                    downstream.onError(ex);
                    return;
                }
            } else {
                return;
            }
        }

        // Unlike onError, a disposer failure in eager mode turns completion into an error and
        // skips this call.
        downstream.onComplete();
        if (!eager) {
            disposeResource();
        }
    }
}
