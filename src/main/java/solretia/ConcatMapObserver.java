package solretia;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import solretia.functions.Function4;

/**
 * Observer of {@link ConcatMapCompletion}: queues the source's values and maps them one at a time to
 * completable sources, subscribing to the next only after the previous has completed. errorMode
 * decides when an error ends the result: IMMEDIATE at once (disposing everything), BOUNDARY when the
 * running inner source is done, END after the source and every queued value. The inherited int
 * guards the drain loop.
 */
final class ConcatMapObserver<T> extends AtomicInteger implements ReactiveSubscriber<T>, Disposable3 {
    private static final long serialVersionUID = 3610901111000061034L;

    final CompletionObserver2 downstream;

    final Function4<? super T, ? extends EventListener> mapper;

    final ErrorMode2 errorMode;

    final int prefetch;

    final ErrorCollector errors = new ErrorCollector();

    final InnerObserver inner = new InnerObserver(this);

    final ConcurrentLinkedQueue<T> queue = new ConcurrentLinkedQueue<T>();

    Disposable3 upstream;

    volatile boolean active;

    volatile boolean done;

    volatile boolean disposed;

    ConcatMapObserver(CompletionObserver2 downstream, Function4<? super T, ? extends EventListener> mapper,
            ErrorMode2 errorMode, int prefetch) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.errorMode = errorMode;
        this.prefetch = prefetch;
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (t != null) {
            queue.offer(t);
        }
        drain();
    }

    @Override
    public void onError(Throwable t) {
        if (errors.tryAddError(t)) {
            if (errorMode == ErrorMode2.IMMEDIATE) {
                inner.dispose();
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

    @Override
    public void dispose() {
        disposed = true;
        upstream.dispose();
        inner.dispose();
        errors.terminateAndReport();
        if (getAndIncrement() == 0) {
            queue.clear();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    void innerError(Throwable ex) {
        if (errors.tryAddError(ex)) {
            if (errorMode == ErrorMode2.IMMEDIATE) {
                upstream.dispose();
            }
            active = false;
            drain();
        }
    }

    void innerComplete() {
        active = false;
        drain();
    }

    void drain() {
        if (getAndIncrement() != 0) {
            return;
        }
        do {
            if (disposed) {
                queue.clear();
                return;
            }
            if (errors.get() != null) {
                if (errorMode == ErrorMode2.IMMEDIATE || (errorMode == ErrorMode2.BOUNDARY && !active)) {
                    disposed = true;
                    queue.clear();
                    terminate();
                    return;
                }
            }
            if (!active) {
                boolean d = done;
                T v = queue.poll();
                boolean empty = v == null;
                if (d && empty) {
                    disposed = true;
                    terminate();
                    return;
                }
                if (!empty) {
                    EventListener cs;
                    try {
                        cs = mapper.apply(v);
                        if (cs == null) {
                            throw new NullPointerException();
                        }
                    } catch (Throwable ex) {
                        Exceptions.throwIfFatal(ex);
                        disposed = true;
                        queue.clear();
                        upstream.dispose();
                        errors.tryAddError(ex);
                        terminate();
                        return;
                    }
                    active = true;
                    cs.onEvent(inner);
                }
            }
        } while (decrementAndGet() != 0);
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

    /** Observer of the running inner completable. */
    static final class InnerObserver extends AtomicReference<Disposable3> implements CompletionObserver2 {
        private static final long serialVersionUID = 5638352172918776687L;

        final ConcatMapObserver<?> parent;

        InnerObserver(ConcatMapObserver<?> parent) {
            this.parent = parent;
        }

        @Override
        public void onSubscribe(Disposable3 d) {
            DisposableHelper.replace(this, d);
        }

        @Override
        public void onError(Throwable e) {
            parent.innerError(e);
        }

        @Override
        public void onComplete() {
            parent.innerComplete();
        }

        void dispose() {
            DisposableHelper.dispose(this);
        }
    }
}
