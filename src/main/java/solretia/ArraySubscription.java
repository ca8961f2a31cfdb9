package solretia;

/** Emits the items of an array to one observer, then completes; stops once disposed. */
public final class ArraySubscription<T> implements Disposable2 {
    final Observer5<? super T> downstream;
    final T[] items;
    volatile boolean disposed;

    ArraySubscription(Observer5<? super T> downstream, T[] items) {
        this.downstream = downstream;
        this.items = items;
    }

    /** Emits every item in order; a null item ends the flow with a NullPointerException. */
    void emitAll() {
        T[] a = items;
        for (int i = 0; i < a.length && !disposed; i++) {
            T value = a[i];
            if (value == null) {
                downstream.onError(new NullPointerException("The element at index " + i + " is null"));
                return;
            }
            downstream.onNext(value);
        }
        if (!disposed) {
            downstream.onComplete();
        }
    }

    @Override
    public void dispose() {
        disposed = true;
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
