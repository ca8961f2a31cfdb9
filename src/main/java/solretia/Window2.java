package solretia;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The window of one left value of a group join ({@link GroupJoinCoordinator}): a unicast subject.
 * It buffers the right values it is given until its single observer subscribes, then hands them
 * over in order, followed by the end; a second observer gets an IllegalStateException. Disposing
 * it drops what is buffered.
 */
final class Window2<T> extends Observable7<T> implements Disposable2 {
    final SpscQueue2<T> queue;
    final AtomicReference<Observer5<? super T>> downstream = new AtomicReference<Observer5<? super T>>();
    final AtomicBoolean once = new AtomicBoolean();
    final AtomicInteger wip = new AtomicInteger();
    volatile boolean done;
    volatile boolean disposed;
    Throwable error;

    Window2(int bufferSize) {
        this.queue = new SpscQueue2<T>(bufferSize);
    }

    static <T> Window2<T> create() {
        return new Window2<T>(Observable7.bufferSize());
    }

    @Override
    protected void subscribeActual(Observer5<? super T> observer) {
        if (!once.get() && once.compareAndSet(false, true)) {
            observer.onSubscribe(this);
            downstream.lazySet(observer);
            if (disposed) {
                downstream.lazySet(null);
                return;
            }
            drain();
        } else {
            EmptyDisposable3.error(new IllegalStateException("Only a single observer allowed."), observer);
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
        drain();
    }

    public void onComplete() {
        if (done || disposed) {
            return;
        }
        done = true;
        drain();
    }

    @Override
    public void dispose() {
        if (!disposed) {
            disposed = true;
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
            Observer5<? super T> a = downstream.get();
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
