package solretia;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Main observer of {@link CombineLatestObservable} (the main source with the latest values of the
 * others): a main value goes down combined with the latest value of every other source, and is
 * dropped while one of them has not sent a value yet. An error of any source ends the stream and
 * disposes the rest; another source completing without a value ends the stream (its value could never
 * come). Signals to the downstream are serialized: the AtomicInteger counts the callers inside, and an
 * end arriving during a value is delivered by the caller leaving last.
 */
final class ParentSubscriber<T, R> extends AtomicInteger implements Observer<T>, Disposable2 {
    private static final long serialVersionUID = 1577321883966341961L;

    final Observer<? super R> downstream;
    final Mapper<? super Object[], R> combiner;
    final ResultSubscriber3[] observers;
    final AtomicReferenceArray<Object> values;
    final AtomicReference<Disposable2> upstream;
    final ErrorCollector error;
    volatile boolean done;

    ParentSubscriber(Observer<? super R> actual, Mapper<? super Object[], R> combiner, int n) {
        this.downstream = actual;
        this.combiner = combiner;
        ResultSubscriber3[] s = new ResultSubscriber3[n];
        for (int i = 0; i < n; i++) {
            s[i] = new ResultSubscriber3(this, i);
        }
        this.observers = s;
        this.values = new AtomicReferenceArray<Object>(n);
        this.upstream = new AtomicReference<Disposable2>();
        this.error = new ErrorCollector();
    }

    /** Subscribes the other sources, stopping early if already disposed or ended. */
    void subscribe(ObservableSource3<?>[] others, int n) {
        ResultSubscriber3[] observers = this.observers;
        AtomicReference<Disposable2> upstream = this.upstream;
        for (int i = 0; i < n; i++) {
            if (DisposableHelper2.isDisposed(upstream.get()) || done) {
                return;
            }
            others[i].subscribe(observers[i]);
        }
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        DisposableHelper2.setOnce(this.upstream, d);
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }
        AtomicReferenceArray<Object> ara = values;
        int n = ara.length();
        Object[] objects = new Object[n + 1];
        objects[0] = t;
        for (int i = 0; i < n; i++) {
            Object o = ara.get(i);
            if (o == null) {
                return;
            }
            objects[i + 1] = o;
        }
        R v;
        try {
            v = combiner.apply(objects);
            if (v == null) {
                throw new NullPointerException("The combiner returned a null value");
            }
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            dispose();
            onError(ex);
            return;
        }
        if (get() == 0 && compareAndSet(0, 1)) {
            downstream.onNext(v);
            if (decrementAndGet() != 0) {
                terminateDownstream();
            }
        }
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            RxErrors.onError(t);
            return;
        }
        done = true;
        cancelAllBut(-1);
        errorDownstream(t);
    }

    @Override
    public void onComplete() {
        if (!done) {
            done = true;
            cancelAllBut(-1);
            completeDownstream();
        }
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper2.isDisposed(upstream.get());
    }

    @Override
    public void dispose() {
        DisposableHelper2.dispose(upstream);
        for (ResultSubscriber3 s : observers) {
            s.dispose();
        }
    }

    void innerNext(int index, Object o) {
        values.set(index, o);
    }

    void innerError(int index, Throwable t) {
        done = true;
        DisposableHelper2.dispose(upstream);
        cancelAllBut(index);
        errorDownstream(t);
    }

    void innerComplete(int index, boolean nonEmpty) {
        if (!nonEmpty) {
            done = true;
            DisposableHelper2.dispose(upstream);
            cancelAllBut(index);
            completeDownstream();
        }
    }

    void cancelAllBut(int index) {
        ResultSubscriber3[] observers = this.observers;
        for (int i = 0; i < observers.length; i++) {
            if (i != index) {
                observers[i].dispose();
            }
        }
    }

    void errorDownstream(Throwable t) {
        if (error.addThrowable(t)) {
            if (getAndIncrement() == 0) {
                downstream.onError(error.terminate());
            }
        } else {
            RxErrors.onError(t);
        }
    }

    void completeDownstream() {
        if (getAndIncrement() == 0) {
            terminateDownstream();
        }
    }

    /** Delivers the end once: the collected error if there is one, completion otherwise. */
    void terminateDownstream() {
        Throwable ex = error.terminate();
        if (ex == null) {
            downstream.onComplete();
        } else if (ex != ExceptionHelper.TERMINATED) {
            downstream.onError(ex);
        }
    }
}
