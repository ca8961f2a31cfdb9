package solretia;

import java.util.ArrayDeque;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import solretia.functions.Function2;

/**
 * Main observer of flatMap: maps each upstream value to an inner source and merges the values of
 * all inner sources into the downstream, one signal at a time (the AtomicInteger counts the work in
 * progress). At most maxConcurrency inners are subscribed at once; further sources wait in line.
 * Errors end the flow at once unless delayErrors, in which case they are delivered after every
 * source has finished.
 */
public final class FlatMapSubscriber9<T, U> extends AtomicInteger implements Observer<T>, Disposable2 {
    private static final long serialVersionUID = -2117620485640801370L;

    final Observer<? super U> downstream;
    final Function2<? super T, ? extends ObservableSource3<? extends U>> mapper;
    final boolean delayErrors;
    final int maxConcurrency;
    final int bufferSize;

    final ErrorCollector errors = new ErrorCollector();
    final List<FlatMapInnerSubscriber<T, U>> inners = new CopyOnWriteArrayList<>();
    final Queue<U> scalarQueue = new ConcurrentLinkedQueue<>();
    /** Sources waiting for a free slot; guarded by itself. */
    final Queue<ObservableSource3<? extends U>> sources;
    /** Sources subscribed or being emitted; guarded by sources. */
    int active;

    volatile boolean done;
    volatile boolean cancelled;
    Disposable2 upstream;
    long uniqueId;

    FlatMapSubscriber9(Observer<? super U> actual, Function2<? super T, ? extends ObservableSource3<? extends U>> mapper,
            boolean delayErrors, int maxConcurrency, int bufferSize) {
        this.downstream = actual;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.maxConcurrency = maxConcurrency;
        this.bufferSize = bufferSize;
        this.sources = new ArrayDeque<>();
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        if (DisposableHelper2.validate(this.upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }
        ObservableSource3<? extends U> p;
        try {
            p = ObjectHelper2.requireNonNull(mapper.apply(t), "The mapper returned a null ObservableSource");
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            upstream.dispose();
            onError(e);
            return;
        }
        if (maxConcurrency != Integer.MAX_VALUE) {
            synchronized (sources) {
                if (active == maxConcurrency) {
                    sources.offer(p);
                    return;
                }
                active++;
            }
        }
        subscribeInner(p);
    }

    @SuppressWarnings("unchecked")
    void subscribeInner(ObservableSource3<? extends U> p) {
        for (;;) {
            if (p instanceof Callable) {
                tryEmitScalar((Callable<? extends U>) p);
                // a scalar source ends at once: its slot goes to the next waiting source
                if (maxConcurrency == Integer.MAX_VALUE) {
                    return;
                }
                synchronized (sources) {
                    p = sources.poll();
                    if (p == null) {
                        active--;
                        break;
                    }
                }
            } else {
                FlatMapInnerSubscriber<T, U> inner = new FlatMapInnerSubscriber<>(this, uniqueId++);
                if (!cancelled) {
                    inners.add(inner);
                    p.subscribe(inner);
                }
                return;
            }
        }
        drain();
    }

    void tryEmitScalar(Callable<? extends U> value) {
        U u;
        try {
            u = value.call();
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            errors.addThrowable(ex);
            drain();
            return;
        }
        if (u == null) {
            return;
        }
        if (get() == 0 && compareAndSet(0, 1)) {
            downstream.onNext(u);
            if (decrementAndGet() == 0) {
                return;
            }
        } else {
            scalarQueue.offer(u);
            if (getAndIncrement() != 0) {
                return;
            }
        }
        drainLoop();
    }

    /** A value from an inner: emitted directly when no one else is emitting, else queued on the inner. */
    void tryEmit(U value, FlatMapInnerSubscriber<T, U> inner) {
        if (get() == 0 && compareAndSet(0, 1)) {
            downstream.onNext(value);
            if (decrementAndGet() == 0) {
                return;
            }
        } else {
            WorkQueue<U> q = inner.queue;
            if (q == null) {
                q = new InnerQueue<>();
                inner.queue = q;
            }
            q.offer(value);
            if (getAndIncrement() != 0) {
                return;
            }
        }
        drainLoop();
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            ErrorHandler2.onError(t);
            return;
        }
        if (errors.addThrowable(t)) {
            done = true;
            drain();
        } else {
            ErrorHandler2.onError(t);
        }
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        drain();
    }

    @Override
    public void dispose() {
        if (!cancelled) {
            cancelled = true;
            disposeAll();
            if (getAndIncrement() == 0) {
                scalarQueue.clear();
            }
            Throwable ex = errors.terminate();
            if (ex != null && ex != ExceptionHelper.TERMINATED) {
                ErrorHandler2.onError(ex);
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return cancelled;
    }

    void drain() {
        if (getAndIncrement() == 0) {
            drainLoop();
        }
    }

    void drainLoop() {
        int missed = 1;
        for (;;) {
            if (checkTerminate()) {
                return;
            }
            for (;;) {
                if (checkTerminate()) {
                    return;
                }
                U o = scalarQueue.poll();
                if (o == null) {
                    break;
                }
                downstream.onNext(o);
            }

            boolean d = done;
            boolean noWaiting;
            synchronized (sources) {
                noWaiting = sources.isEmpty();
            }
            if (d && inners.isEmpty() && scalarQueue.isEmpty() && noWaiting) {
                Throwable ex = errors.terminate();
                if (ex != ExceptionHelper.TERMINATED) {
                    if (ex == null) {
                        downstream.onComplete();
                    } else {
                        downstream.onError(ex);
                    }
                }
                return;
            }

            int completed = 0;
            for (FlatMapInnerSubscriber<T, U> inner : inners) {
                if (checkTerminate()) {
                    return;
                }
                WorkQueue<U> q = inner.queue;
                boolean failed = false;
                if (q != null) {
                    for (;;) {
                        U o;
                        try {
                            o = q.poll();
                        } catch (Throwable ex) {
                            Exceptions.throwIfFatal(ex);
                            inner.cancel();
                            errors.addThrowable(ex);
                            if (checkTerminate()) {
                                return;
                            }
                            failed = true;
                            break;
                        }
                        if (o == null) {
                            break;
                        }
                        downstream.onNext(o);
                        if (checkTerminate()) {
                            return;
                        }
                    }
                }
                WorkQueue<U> iq = inner.queue;
                if (failed || (inner.done && (iq == null || iq.isEmpty()))) {
                    inners.remove(inner);
                    completed++;
                }
            }

            if (completed != 0) {
                if (maxConcurrency != Integer.MAX_VALUE) {
                    while (completed-- != 0) {
                        ObservableSource3<? extends U> p;
                        synchronized (sources) {
                            p = sources.poll();
                            if (p == null) {
                                active--;
                                continue;
                            }
                        }
                        subscribeInner(p);
                    }
                }
                continue;
            }
            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }

    /** True when the flow has ended: disposed, or an error that is not delayed (delivered here). */
    boolean checkTerminate() {
        if (cancelled) {
            return true;
        }
        Throwable e = errors.get();
        if (!delayErrors && e != null) {
            disposeAll();
            e = errors.terminate();
            if (e != ExceptionHelper.TERMINATED) {
                downstream.onError(e);
            }
            return true;
        }
        return false;
    }

    /** Disposes the upstream and every inner source. */
    void disposeAll() {
        upstream.dispose();
        for (FlatMapInnerSubscriber<T, U> inner : inners) {
            inner.cancel();
        }
        inners.clear();
    }

    /** Values of one inner that arrived while another signal was being emitted. */
    static final class InnerQueue<U> implements WorkQueue<U> {
        final Queue<U> queue = new ConcurrentLinkedQueue<>();

        @Override
        public boolean matches(U a, U b) {
            return offer(a) && offer(b);
        }

        @Override
        public void clear() {
            queue.clear();
        }

        @Override
        public boolean isEmpty() {
            return queue.isEmpty();
        }

        @Override
        public boolean offer(U obj) {
            return queue.offer(obj);
        }

        @Override
        public U poll() {
            return queue.poll();
        }
    }
}
