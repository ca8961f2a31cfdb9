package solretia;

public final class SchedulerObservable<T> extends AbstractObservable<T> {
    final SubscribableSource<T> source;
    final TaskScheduler scheduler;

    public SchedulerObservable(SubscribableSource<T> source, TaskScheduler scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    /**
     * Hook to call when the child observer is subscribing to the current observable.
     *
     * @param observer the child observer instance
     */
    @Override
    public void subscribeActual(final ValueObserver<? super T> observer) {
        // Each subscriber gets its own SchedulerBoundObserver, and nothing runs until subscribe is
        // called.
        source.subscribe(new SchedulerBoundObserver<>(observer, scheduler));
    }

}
