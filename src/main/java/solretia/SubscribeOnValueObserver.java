package solretia;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes to its source when run and relays the outcome downstream.
 *
 * @param <T> the input and output value type
 */
public final class SubscribeOnValueObserver<T> extends AtomicReference<Disposable2>
        implements ValueObserver3<T>, Disposable2, Runnable {

    private static final long serialVersionUID = 7000911171163930287L;

    final ValueObserver3<? super T> downstream;

    final ObservableSource<? extends T> source;

    /**
     * Separate from the reference this object holds; dispose also disposes task.
     */
    final Consumer2 task;

    /**
     * Constructor.
     * @param actual the final observer
     * @param source the main source
     */
    SubscribeOnValueObserver(ValueObserver3<? super T> actual, ObservableSource<? extends T> source) {
        this.downstream = actual;
        this.source = source;
        this.task = new Consumer2();
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        DisposableHelper2.setOnce(this, d);
    }

    @Override
    public void onValue(T value) {
        // Success and error are forwarded on whatever thread the source signals on, with no
        // further scheduling.
        downstream.onValue(value);
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void dispose() {
        DisposableHelper2.dispose(this);
        task.dispose();
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper2.isDisposed(get());
    }

    /**
     * The source is subscribed on the thread that runs this task, which is the point of scheduling
     * it.
     */
    @Override
    public void run() {
        source.subscribe(this);
    }
}
