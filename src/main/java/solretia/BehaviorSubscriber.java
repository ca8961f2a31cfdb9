package solretia;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;

/**
 * One subscriber of a {@link BehaviorSubject}: on subscription it gets the subject's current value
 * (or its terminal signal), then every later one. A signal that arrives while the first one is
 * still being handed over is queued and given after it; signals older than the first one (by the
 * subject's index) are skipped. Disposing removes it from the subject.
 */
final class BehaviorSubscriber<T> implements Disposable3 {
    final ReactiveSubscriber<? super T> downstream;

    final BehaviorSubject<T> state;

    boolean next;

    boolean emitting;

    List<Object> queue;

    boolean fastPath;

    volatile boolean disposed;

    long index;

    BehaviorSubscriber(ReactiveSubscriber<? super T> actual, BehaviorSubject<T> state) {
        this.downstream = actual;
        this.state = state;
    }

    @Override
    public void dispose() {
        if (!disposed) {
            disposed = true;
            state.remove(this);
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    /** Hands over the subject's current value, then whatever was queued meanwhile. */
    void emitFirst() {
        if (disposed) {
            return;
        }
        Object o;
        synchronized (this) {
            if (disposed) {
                return;
            }
            if (next) {
                return;
            }
            BehaviorSubject<T> s = state;
            Lock lock = s.readLock;
            lock.lock();
            index = s.index;
            o = s.value.get();
            lock.unlock();
            emitting = o != null;
            next = true;
        }
        if (o != null) {
            if (test(o)) {
                return;
            }
            emitLoop();
        }
    }

    /** A signal of the subject with its index: delivered now, queued, or skipped if older. */
    void emitNext(Object value, long stateIndex) {
        if (disposed) {
            return;
        }
        if (!fastPath) {
            synchronized (this) {
                if (disposed) {
                    return;
                }
                if (index == stateIndex) {
                    return;
                }
                if (emitting) {
                    if (queue == null) {
                        queue = new ArrayList<Object>();
                    }
                    queue.add(value);
                    return;
                }
                next = true;
            }
            fastPath = true;
        }
        test(value);
    }

    /** Delivers one stored signal; true if it ended the stream or this subscriber is disposed. */
    boolean test(Object o) {
        if (disposed) {
            return true;
        }
        if (NotificationUtil.isComplete(o)) {
            downstream.onComplete();
            return true;
        }
        if (NotificationUtil.isError(o)) {
            downstream.onError(NotificationUtil.getError(o));
            return true;
        }
        T v = NotificationUtil.getValue(o);
        downstream.onNext(v);
        return false;
    }

    void emitLoop() {
        for (;;) {
            if (disposed) {
                return;
            }
            List<Object> q;
            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }
            for (Object o : q) {
                if (test(o)) {
                    return;
                }
            }
        }
    }
}
