package solretia;

/** Observer of one of the two compared sources: queues its values for the coordinator to compare. */
public final class EqualObserver<T> implements ReactiveSubscriber<T> {
    final EqualCoordinator<T> parent;
    final SpscQueue<T> queue;
    final int index;
    volatile boolean done;
    Throwable error;

    EqualObserver(EqualCoordinator<T> parent, int index, int bufferSize) {
        this.parent = parent;
        this.index = index;
        this.queue = new SpscQueue<>(bufferSize);
    }

    @Override
    public void onSubscribe(Disposable3 d) {
        parent.setDisposable(d, index);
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
}
