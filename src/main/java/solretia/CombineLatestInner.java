package solretia;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer of one source of {@link CombineLatestCoordinator}: queues the source's values for the
 * coordinator's drain, records the source's error and end, and holds the source's disposable so
 * the coordinator can dispose it.
 */
final class CombineLatestInner<T, R> implements Observer<T> {
    final CombineLatestCoordinator<T, R> parent;
    final SpscQueue2<T> queue;
    final AtomicReference<Disposable2> upstream = new AtomicReference<Disposable2>();
    volatile boolean done;
    Throwable error;

    CombineLatestInner(CombineLatestCoordinator<T, R> parent, int bufferSize) {
        this.parent = parent;
        this.queue = new SpscQueue2<T>(bufferSize);
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        DisposableHelper2.setOnce(upstream, d);
    }

    @Override
    public void onNext(T t) {
        queue.offer(t);
        parent.drain();
    }

    @Override
    public void onError(Throwable t) {
        error = t;
        done = true;
        parent.drain();
    }

    @Override
    public void onComplete() {
        done = true;
        parent.drain();
    }

    public void dispose() {
        DisposableHelper2.dispose(upstream);
    }
}
