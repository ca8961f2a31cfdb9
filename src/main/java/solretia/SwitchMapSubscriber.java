package solretia;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import solretia.functions.Function4;

/**
 * Observer of {@link FlatMapObservable2}: maps each value to a source of at most one value and
 * subscribes to it, disposing the previous one, so only the latest inner source can give its value.
 * The stream completes when the source and the latest inner source are done. Without delayErrors
 * the first error disposes everything and goes down; with it, errors are collected and given at the
 * end. The inherited int guards the drain loop.
 */
final class SwitchMapSubscriber<T, R> extends AtomicInteger implements ReactiveSubscriber<T>, Disposable3 {
    private static final long serialVersionUID = -5402190102429853762L;

    static final InnerObserver<Object> INNER_DISPOSED = new InnerObserver<Object>(null);

    final ReactiveSubscriber<? super R> downstream;

    final Function4<? super T, ? extends SourceAcceptor<? extends R>> mapper;

    final boolean delayErrors;

    final ErrorCollector errors = new ErrorCollector();

    final AtomicReference<InnerObserver<R>> inner = new AtomicReference<InnerObserver<R>>();

    Disposable3 upstream;

    volatile boolean done;

    volatile boolean cancelled;

    SwitchMapSubscriber(ReactiveSubscriber<? super R> downstream,
            Function4<? super T, ? extends SourceAcceptor<? extends R>> mapper, boolean delayErrors) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void onNext(T t) {
        InnerObserver<R> current = inner.get();
        if (current != null) {
            current.dispose();
        }
        SourceAcceptor<? extends R> ms;
        try {
            ms = mapper.apply(t);
            if (ms == null) {
                throw new NullPointerException();
            }
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            upstream.dispose();
            inner.getAndSet((InnerObserver) INNER_DISPOSED);
            onError(ex);
            return;
        }
        InnerObserver<R> observer = new InnerObserver<R>(this);
        for (;;) {
            current = inner.get();
            if (current == INNER_DISPOSED) {
                break;
            }
            if (inner.compareAndSet(current, observer)) {
                ((SourceAcceptor<R>) ms).accept(observer);
                break;
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        if (errors.tryAddError(t)) {
            if (!delayErrors) {
                disposeInner();
            }
            done = true;
            drain();
        }
    }

    @Override
    public void onComplete() {
        done = true;
        drain();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    void disposeInner() {
        InnerObserver<R> current = inner.getAndSet((InnerObserver) INNER_DISPOSED);
        if (current != null && current != INNER_DISPOSED) {
            current.dispose();
        }
    }

    @Override
    public void dispose() {
        cancelled = true;
        upstream.dispose();
        disposeInner();
        errors.terminateAndReport();
    }

    @Override
    public boolean isDisposed() {
        return cancelled;
    }

    void innerError(InnerObserver<R> sender, Throwable ex) {
        if (inner.compareAndSet(sender, null)) {
            if (errors.tryAddError(ex)) {
                if (!delayErrors) {
                    upstream.dispose();
                    disposeInner();
                }
                drain();
            }
        } else {
            RxErrors.report(ex);
        }
    }

    void innerComplete(InnerObserver<R> sender) {
        if (inner.compareAndSet(sender, null)) {
            drain();
        }
    }

    void drain() {
        if (getAndIncrement() != 0) {
            return;
        }
        int missed = 1;
        ReactiveSubscriber<? super R> a = downstream;
        for (;;) {
            for (;;) {
                if (cancelled) {
                    return;
                }
                if (errors.get() != null && !delayErrors) {
                    errors.tryTerminateConsumer(a);
                    return;
                }
                boolean d = done;
                InnerObserver<R> current = inner.get();
                boolean empty = current == null;
                if (d && empty) {
                    errors.tryTerminateConsumer(a);
                    return;
                }
                if (empty || current.item == null) {
                    break;
                }
                inner.compareAndSet(current, null);
                a.onNext(current.item);
            }
            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }

    /** Observer of one inner source: keeps its value for the drain loop. */
    static final class InnerObserver<R> extends AtomicReference<Disposable3> implements ReactiveObserver<R> {
        private static final long serialVersionUID = 8042919737683345351L;

        final SwitchMapSubscriber<?, R> parent;

        volatile R item;

        InnerObserver(SwitchMapSubscriber<?, R> parent) {
            this.parent = parent;
        }

        @Override
        public void onSubscribe(Disposable3 d) {
            DisposableHelper.setOnce(this, d);
        }

        @Override
        public void onNext2(R t) {
            item = t;
            parent.drain();
        }

        @Override
        public void onError(Throwable e) {
            parent.innerError(this, e);
        }

        @Override
        public void onComplete() {
            if (item == null) {
                parent.innerComplete(this);
            }
        }

        void dispose() {
            DisposableHelper.dispose(this);
        }
    }
}
