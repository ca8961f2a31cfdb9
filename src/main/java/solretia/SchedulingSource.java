/*
 * Wraps each downstream Observer2 in a SchedulingObserver bound to the stored Scheduler5, then
 * subscribes that wrapper to the upstream source.
 */
package solretia;

public final class SchedulingSource<T> extends AbstractUpstreamObservable<T, T> {
    final Scheduler5 scheduler;

    public SchedulingSource(Subscribable<T> source, Scheduler5 scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Observer2<? super T> s) {
        source.subscribe(new SchedulingObserver<T>(s, this.scheduler));
    }
}
