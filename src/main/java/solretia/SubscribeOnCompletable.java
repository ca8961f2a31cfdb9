package solretia;

/**
 * Subscribes to its source on a given scheduler instead of the calling thread.
 */
public final class SubscribeOnCompletable extends Observable5 {
    final EventListener source;
    final Scheduler7 scheduler;

    public SubscribeOnCompletable(EventListener source, Scheduler7 scheduler) {
        super();
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(final CompletionObserver2 observer) {
        ScheduledObserver scheduledObserver = new ScheduledObserver(observer, this.source);
        // onSubscribe is called before scheduling, so the observer holds the ScheduledObserver
        // before any work is queued. The scheduled task is then stored in its tasks slot.
        observer.onSubscribe(scheduledObserver);
        Disposable3 task = this.scheduler.schedule2(scheduledObserver);
        scheduledObserver.tasks.replace(task);
    }
}
