package solretia;

import java.util.concurrent.atomic.AtomicReference;
import solretia.functions.Function4;

/**
 * Observer of {@link FlatMapObservable4}: maps each value to a completable source and subscribes to
 * it, disposing the previous one, so only the latest runs. The result completes when the source and
 * the latest inner source have completed. Without delayErrors the first error disposes everything
 * and goes down; with it, errors are collected and given at the end.
 */
final class SwitchMapCompletableObserver<T> implements ReactiveSubscriber<T>, Disposable3 {
    static final InnerObserver INNER_DISPOSED = new InnerObserver(null);

    final CompletionObserver2 downstream;

    final Function4<? super T, ? extends EventListener> mapper;

    final boolean delayErrors;

    final ErrorCollector errors = new ErrorCollector();

    final AtomicReference<InnerObserver> inner = new AtomicReference<InnerObserver>();

    volatile boolean done;

    Disposable3 upstream;

    SwitchMapCompletableObserver(CompletionObserver2 downstream, Function4<? super T, ? extends EventListener> mapper,
            boolean delayErrors) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        if (DisposableHelper.validate(upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        EventListener c;
        try {
            c = mapper.apply(t);
            if (c == null) {
                throw new NullPointerException();
            }
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            upstream.dispose();
            onError(ex);
            return;
        }
        InnerObserver o = new InnerObserver(this);
        for (;;) {
            InnerObserver current = inner.get();
            if (current == INNER_DISPOSED) {
                break;
            }
            if (inner.compareAndSet(current, o)) {
                if (current != null) {
                    current.dispose();
                }
                c.onEvent(o);
                break;
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        if (errors.tryAddError(t)) {
            if (delayErrors) {
                onComplete();
            } else {
                disposeInner();
                terminate();
            }
        }
    }

    @Override
    public void onComplete() {
        done = true;
        if (inner.get() == null) {
            terminate();
        }
    }

    void disposeInner() {
        InnerObserver o = inner.getAndSet(INNER_DISPOSED);
        if (o != null && o != INNER_DISPOSED) {
            o.dispose();
        }
    }

    @Override
    public void dispose() {
        upstream.dispose();
        disposeInner();
        errors.terminateAndReport();
    }

    @Override
    public boolean isDisposed() {
        return inner.get() == INNER_DISPOSED;
    }

    void innerError(InnerObserver sender, Throwable error) {
        if (inner.compareAndSet(sender, null)) {
            if (errors.tryAddError(error)) {
                if (delayErrors) {
                    if (done) {
                        terminate();
                    }
                } else {
                    upstream.dispose();
                    disposeInner();
                    terminate();
                }
            }
            return;
        }
        RxErrors.report(error);
    }

    void innerComplete(InnerObserver sender) {
        if (inner.compareAndSet(sender, null)) {
            if (done) {
                terminate();
            }
        }
    }

    /** Hands the collected outcome down once: completion if no error was collected. */
    void terminate() {
        Throwable ex = errors.terminate();
        if (ex == null) {
            downstream.onComplete();
        } else if (ex != ExceptionHelper.TERMINATED) {
            downstream.onError(ex);
        }
    }

    /** Observer of one inner completable; reports to the parent with itself as the sender. */
    static final class InnerObserver extends AtomicReference<Disposable3> implements CompletionObserver2 {
        private static final long serialVersionUID = -8003404460084760287L;

        final SwitchMapCompletableObserver<?> parent;

        InnerObserver(SwitchMapCompletableObserver<?> parent) {
            this.parent = parent;
        }

        @Override
        public void onSubscribe(Disposable3 d) {
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onError(Throwable e) {
            parent.innerError(this, e);
        }

        @Override
        public void onComplete() {
            parent.innerComplete(this);
        }

        void dispose() {
            DisposableHelper.dispose(this);
        }
    }
}
