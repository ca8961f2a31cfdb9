package solretia;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A window of the observable windowing operators: it queues the items it is given until its single
 * observer subscribes, then hands them over in order, followed by the end. The runnable runs once,
 * when it ends or its observer disposes. A second observer gets an IllegalStateException.
 */
public final class UnicastSubject<T> extends Observable3<T> implements Disposable3 {
    final SpscQueue2<T> queue;
    final AtomicReference<Runnable> onTerminate;
    final AtomicReference<ReactiveSubscriber<? super T>> downstream = new AtomicReference<>();
    final AtomicBoolean once = new AtomicBoolean();
    final AtomicInteger wip = new AtomicInteger();
    volatile boolean done;
    volatile boolean disposed;
    Throwable error;

    UnicastSubject(int capacityHint, Runnable onTerminate) {
        this.queue = new SpscQueue2<>(capacityHint);
        this.onTerminate = new AtomicReference<>(Objects.requireNonNull(onTerminate));
    }

    public static <T> UnicastSubject<T> create(int capacityHint, Runnable onTerminate) {
        return new UnicastSubject<>(capacityHint, onTerminate);
    }

    void doTerminate() {
        Runnable r = onTerminate.getAndSet(null);
        if (r != null) {
            r.run();
        }
    }

    @Override
    protected void subscribeActual(ReactiveSubscriber<? super T> observer) {
        if (!once.get() && once.compareAndSet(false, true)) {
            observer.onSubscribe(this);
            downstream.lazySet(observer);
            if (disposed) {
                downstream.lazySet(null);
                return;
            }
            drain();
        } else {
            EmptyDisposable.error(new IllegalStateException("Only a single observer allowed."), observer);
        }
    }

    public void onNext(T t) {
        if (done || disposed) {
            return;
        }
        queue.offer(t);
        drain();
    }

    public void onError(Throwable t) {
        if (done || disposed) {
            ErrorHandler2.onError(t);
            return;
        }
        error = t;
        done = true;
        doTerminate();
        drain();
    }

    public void onComplete() {
        if (done || disposed) {
            return;
        }
        done = true;
        doTerminate();
        drain();
    }

    @Override
    public void dispose() {
        if (!disposed) {
            disposed = true;
            doTerminate();
            downstream.lazySet(null);
            if (wip.getAndIncrement() == 0) {
                queue.clear();
            }
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    void drain() {
        if (wip.getAndIncrement() != 0) {
            return;
        }
        int missed = 1;
        for (;;) {
            ReactiveSubscriber<? super T> a = downstream.get();
            if (a != null) {
                for (;;) {
                    if (disposed) {
                        downstream.lazySet(null);
                        queue.clear();
                        return;
                    }
                    boolean d = done;
                    T v = queue.poll();
                    boolean empty = v == null;
                    if (d && empty) {
                        downstream.lazySet(null);
                        Throwable e = error;
                        if (e != null) {
                            a.onError(e);
                        } else {
                            a.onComplete();
                        }
                        return;
                    }
                    if (empty) {
                        break;
                    }
                    a.onNext(v);
                }
            }
            missed = wip.addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }
}
