package solretia;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes to its source when run and relays the outcome downstream.
 *
 * @param <T> the input and output value type
 */
public final class SubscribeOnValueObserver<T> extends AtomicReference<TaskDisposable>
        implements ValueObserver<T>, TaskDisposable, Runnable {

    private static final long SERIAL_VERSION = 7000911171163930287L;

    final ValueObserver<? super T> downstream;

    final SingleValueSource<? extends T> source;

    /**
     * Separate from the reference this object holds; dispose also disposes task.
     */
    final SequentialDisposable task;

    /**
     * Constructor.
     * @param actual the final observer
     * @param source the main source
     */
    SubscribeOnValueObserver(ValueObserver<? super T> actual, SingleValueSource<? extends T> source) {
        this.downstream = actual;
        this.source = source;
        this.task = new SequentialDisposable();
    }

    @Override
    public void onSubscribe(TaskDisposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onSuccess(T value) {
        // Success and error are forwarded on whatever thread the source signals on, with no
        // further scheduling.
        downstream.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void dispose() {
        DisposableHelper.a(this);
        task.dispose();
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.a(get());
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
