package solretia;

/**
 * Subscribes to its source on the given scheduler. Each observer is wrapped in a ResourceObserver,
 * and the handle from scheduleDirect is stored in that wrapper's resources.
 */
public final class ScheduledObservable<T> extends AbstractUpstreamObservable<T, T> {
    final Scheduler5 scheduler;

    public ScheduledObservable(Subscribable<T> source, Scheduler5 scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        ResourceObserver<T> parent = new ResourceObserver<>(observer);
        // onSubscribe runs before scheduling, so the observer already holds its disposable before
        // the scheduled task can emit anything.
        observer.onSubscribe(parent);
        parent.resources.replace(this.scheduler.scheduleDirect(new SubscribeTask(parent, this.source)));
    }

}
