package solretia;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Observer of the current inner source of {@link SwitchMapSubscriber3}: queues its values for the
 * parent's drain while it is still the latest inner ({@code index}), marks itself done at
 * completion and reports its error to the parent. The AtomicReference value is its Disposable.
 */
final class SwitchInner<T, R> extends AtomicReference<Disposable2> implements Observer<R> {
    private static final long serialVersionUID = 3837284832786408377L;

    final SwitchMapSubscriber3<T, R> parent;

    final long index;

    final SpscQueue2<R> queue;

    volatile boolean done;

    SwitchInner(SwitchMapSubscriber3<T, R> parent, long index, int bufferSize) {
        this.parent = parent;
        this.index = index;
        this.queue = new SpscQueue2<R>(bufferSize);
    }

    @Override
    public void onSubscribe(Disposable2 d) {
        DisposableHelper2.setOnce(this, d);
    }

    @Override
    public void onNext(R t) {
        if (index == parent.index) {
            queue.offer(t);
            parent.drain();
        }
    }

    @Override
    public void onError(Throwable t) {
        parent.innerError(this, t);
    }

    @Override
    public void onComplete() {
        if (index == parent.index) {
            done = true;
            parent.drain();
        }
    }

    void cancel() {
        DisposableHelper2.dispose(this);
    }
}
