package solretia;

/**
 * The task {@link ObservableSubscribeOn2} hands to its scheduler: subscribes the observer to the
 * source on the scheduler's thread.
 */
final class SourceSubscribeTask<T> implements Runnable {
    final Subscriber2<T> source;
    final ReactiveSubscriber<? super T> observer;

    SourceSubscribeTask(Subscriber2<T> source, ReactiveSubscriber<? super T> observer) {
        this.source = source;
        this.observer = observer;
    }

    @Override
    public void run() {
        source.subscribe(observer);
    }
}
