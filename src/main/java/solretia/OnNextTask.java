package solretia;

/** Delayed delivery of one value of a {@link DelayObserver} to its downstream. */
final class OnNextTask<T> implements Runnable {
    final DelayObserver<T> observer;

    final T value;

    OnNextTask(DelayObserver<T> observer, T value) {
        this.observer = observer;
        this.value = value;
    }

    @Override
    public void run() {
        observer.downstream.onNext(value);
    }
}
