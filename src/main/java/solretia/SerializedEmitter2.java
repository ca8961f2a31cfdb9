package solretia;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The serialized view of an {@link AbstractSubscriber3}: signals from several threads reach the
 * emitter one at a time and in order (items that come while another thread emits are queued and
 * handed over by that thread); an error cuts ahead of queued items.
 */
final class SerializedEmitter2<T> extends AtomicInteger implements Emitter4<T> {
    final AbstractSubscriber3<T> emitter;

    final ErrorCollector errors = new ErrorCollector();

    final SpscQueue2<T> queue = new SpscQueue2<>(16);

    volatile boolean done;

    SerializedEmitter2(AbstractSubscriber3<T> emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onNext(T t) {
        if (emitter.isCancelled() || done) {
            return;
        }
        if (t == null) {
            onError(new NullPointerException("onNext called with a null value."));
            return;
        }
        if (get() == 0 && compareAndSet(0, 1)) {
            emitter.onNext(t);
            if (decrementAndGet() == 0) {
                return;
            }
        } else {
            SpscQueue2<T> q = queue;
            synchronized (q) {
                q.offer(t);
            }
            if (getAndIncrement() != 0) {
                return;
            }
        }
        drainLoop();
    }

    @Override
    public void onError(Throwable e) {
        if (!tryOnError(e)) {
            RxErrors.onError(e);
        }
    }

    @Override
    public boolean tryOnError(Throwable e) {
        if (emitter.isCancelled() || done) {
            return false;
        }
        if (e == null) {
            e = new NullPointerException("onError called with a null Throwable.");
        }
        if (errors.tryAddThrowable(e)) {
            done = true;
            drain();
            return true;
        }
        return false;
    }

    @Override
    public void complete() {
        if (emitter.isCancelled() || done) {
            return;
        }
        done = true;
        drain();
    }

    void drain() {
        if (getAndIncrement() == 0) {
            drainLoop();
        }
    }

    void drainLoop() {
        AbstractSubscriber3<T> e = emitter;
        SpscQueue2<T> q = queue;
        int missed = 1;
        for (;;) {
            for (;;) {
                if (e.isCancelled()) {
                    q.clear();
                    return;
                }
                if (errors.get() != null) {
                    q.clear();
                    e.onError(errors.terminate());
                    return;
                }
                boolean d = done;
                T v = q.poll();
                boolean empty = v == null;
                if (d && empty) {
                    e.complete();
                    return;
                }
                if (empty) {
                    break;
                }
                e.onNext(v);
            }
            missed = addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }

    @Override
    public boolean isCancelled() {
        return emitter.isCancelled();
    }

    @Override
    public void setDisposable(Disposable3 disposable) {
        emitter.setDisposable(disposable);
    }

    @Override
    public void setCancellable(ThrowingRunnable cancellable) {
        emitter.setCancellable(cancellable);
    }

    @Override
    public long requested() {
        return emitter.requested();
    }

    @Override
    public Emitter4<T> serialize() {
        return this;
    }
}
