package solretia;

import solretia.functions.Function4;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Coordinates the zip of n single sources: each source's value goes into its slot; when the last
 * slot is filled the zipper's result goes downstream. The AtomicInteger counts the sources still
 * to answer; 0 means done or disposed, so the first error wins and disposes the other sources.
 */
public final class ZipCoordinator4<T, R> extends AtomicInteger implements Disposable3 {

    private static final long serialVersionUID = -5556924161382950569L;

    final Observer3<? super R> downstream;

    final Function4<? super Object[], ? extends R> zipper;

    final IndexedInnerObserver<T>[] observers;

    Object[] values;

    @SuppressWarnings("unchecked")
    ZipCoordinator4(Observer3<? super R> observer, int n, Function4<? super Object[], ? extends R> zipper) {
        super(n);
        this.downstream = observer;
        this.zipper = zipper;
        IndexedInnerObserver<T>[] o = new IndexedInnerObserver[n];
        for (int i = 0; i < n; i++) {
            o[i] = new IndexedInnerObserver<>(this, i);
        }
        this.observers = o;
        this.values = new Object[n];
    }

    @Override
    public boolean isDisposed() {
        return get() <= 0;
    }

    @Override
    public void dispose() {
        if (getAndSet(0) > 0) {
            for (IndexedInnerObserver<?> d : observers) {
                d.dispose();
            }
            values = null;
        }
    }

    void innerNext(T value, int index) {
        Object[] a = values;
        if (a != null) {
            a[index] = value;
        }
        // The source that fills the last slot zips.
        if (decrementAndGet() == 0) {
            R v;
            try {
                v = Objects.requireNonNull(zipper.apply(values));
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                values = null;
                downstream.onError(ex);
                return;
            }
            values = null;
            downstream.onSuccess(v);
        }
    }

    void disposeExcept(int index) {
        IndexedInnerObserver<T>[] o = observers;
        int n = o.length;
        for (int i = 0; i < index; i++) {
            o[i].dispose();
        }
        for (int i = index + 1; i < n; i++) {
            o[i].dispose();
        }
    }

    /** Source index failed: the others are disposed and the error goes downstream, once. */
    void innerError(Throwable ex, int index) {
        if (getAndSet(0) > 0) {
            disposeExcept(index);
            values = null;
            downstream.onError(ex);
        } else {
            RxErrors.onError(ex);
        }
    }
}
