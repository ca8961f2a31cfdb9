package solretia;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import solretia.functions.Function2;

/**
 * Subscriber of {@link FlatMapObservable10}: maps each value of the source to a single-value source
 * and subscribes to it at once (at most maxConcurrency at a time); the results go down in the order
 * they arrive, within the downstream's requests, queued while none is outstanding. Each inner source
 * is observed by an {@link ObserverRelay}. Without delayErrors the first error cancels everything;
 * with it, errors are collected and given after all other results. The inherited int guards the
 * drain loop; active counts the source plus the inner sources still running.
 */
final class ObserverParent<T, R> extends AtomicInteger implements Subscriber<T>, ReactiveSubscription {
    private static final long serialVersionUID = 8600231336733376951L;

    final Subscriber<? super R> downstream;

    final Function2<? super T, ? extends ObservableSource<? extends R>> mapper;

    final boolean delayErrors;

    final int maxConcurrency;

    final AtomicLong requested = new AtomicLong();

    final CompositeDisposable set = new CompositeDisposable();

    final AtomicInteger active = new AtomicInteger(1);

    final ErrorCollector errors = new ErrorCollector();

    final ConcurrentLinkedQueue<R> queue = new ConcurrentLinkedQueue<R>();

    ReactiveSubscription upstream;

    volatile boolean cancelled;

    ObserverParent(Subscriber<? super R> downstream, Function2<? super T, ? extends ObservableSource<? extends R>> mapper,
            boolean delayErrors, int maxConcurrency) {
        this.downstream = downstream;
        this.mapper = mapper;
        this.delayErrors = delayErrors;
        this.maxConcurrency = maxConcurrency;
    }

    @Override
    public void onSubscribe(ReactiveSubscription s) {
        if (SubscriptionHelper.validate(this.upstream, s)) {
            this.upstream = s;
            downstream.onSubscribe(this);
            if (maxConcurrency == Integer.MAX_VALUE) {
                s.request(Long.MAX_VALUE);
            } else {
                s.request(maxConcurrency);
            }
        }
    }

    @Override
    public void onNext(T t) {
        ObservableSource<? extends R> source;
        try {
            source = mapper.apply(t);
            if (source == null) {
                throw new NullPointerException();
            }
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            upstream.cancel();
            onError(ex);
            return;
        }
        active.getAndIncrement();
        ObserverRelay inner = new ObserverRelay(this);
        if (!cancelled && set.add(inner)) {
            source.subscribe(inner);
        }
    }

    @Override
    public void onError(Throwable t) {
        active.decrementAndGet();
        if (errors.tryAddError(t)) {
            if (!delayErrors) {
                set.dispose();
            }
            drain();
        }
    }

    @Override
    public void onComplete() {
        active.decrementAndGet();
        drain();
    }

    @Override
    public void cancel() {
        cancelled = true;
        upstream.cancel();
        set.dispose();
        errors.terminateAndReport();
    }

    @Override
    public void request(long n) {
        if (SubscriptionHelper.validate(n)) {
            BackpressureUtils.getAndAddRequested(requested, n);
            drain();
        }
    }

    /** A result of the inner source: goes down at once if it may, else into the queue. */
    @SuppressWarnings("unchecked")
    void a(ObserverRelay inner, Object result) {
        set.discard(inner);
        R value = (R) result;
        if (get() == 0 && compareAndSet(0, 1)) {
            boolean d = active.decrementAndGet() == 0;
            if (requested.get() != 0L) {
                downstream.onNext(value);
                if (d && queue.isEmpty()) {
                    errors.tryTerminateConsumer(downstream);
                    return;
                }
                BackpressureUtils.getAndSubtractRequested(requested, 1L);
                if (maxConcurrency != Integer.MAX_VALUE) {
                    upstream.request(1L);
                }
            } else {
                queue.offer(value);
            }
            if (decrementAndGet() == 0) {
                return;
            }
        } else {
            queue.offer(value);
            active.decrementAndGet();
            if (getAndIncrement() != 0) {
                return;
            }
        }
        drainLoop();
    }

    /** An error of the inner source. */
    void a(ObserverRelay inner, Throwable e) {
        set.discard(inner);
        if (errors.tryAddError(e)) {
            if (!delayErrors) {
                upstream.cancel();
                set.dispose();
            } else if (maxConcurrency != Integer.MAX_VALUE) {
                upstream.request(1L);
            }
            active.decrementAndGet();
            drain();
        }
    }

    void drain() {
        if (getAndIncrement() == 0) {
            drainLoop();
        }
    }

    void drainLoop() {
        int missed = 1;
        Subscriber<? super R> a = downstream;
        for (;;) {
            long r = requested.get();
            long e = 0L;
            while (e != r) {
                if (cancelled) {
                    queue.clear();
                    return;
                }
                if (!delayErrors && errors.get() != null) {
                    queue.clear();
                    errors.tryTerminateConsumer(a);
                    return;
                }
                boolean d = active.get() == 0;
                R v = queue.poll();
                boolean empty = v == null;
                if (d && empty) {
                    errors.tryTerminateConsumer(a);
                    return;
                }
                if (empty) {
                    break;
                }
                a.onNext(v);
                e++;
            }
            if (e == r) {
                if (cancelled) {
                    queue.clear();
                    return;
                }
                if (!delayErrors && errors.get() != null) {
                    queue.clear();
                    errors.tryTerminateConsumer(a);
                    return;
                }
                if (active.get() == 0 && queue.isEmpty()) {
                    errors.tryTerminateConsumer(a);
                    return;
                }
            }
            if (e != 0L) {
                BackpressureUtils.getAndSubtractRequested(requested, e);
                if (maxConcurrency != Integer.MAX_VALUE) {
                    upstream.request(e);
                }
            }
            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }
}
