/*
 * Wraps a source so that each subscriber is attached through a ConnectionSubscriber that also
 * carries the given scheduler.
 */
package solretia;

public final class ScheduledSource<T> extends Observable4<T, T> {

    final EventListener scheduler;

    public ScheduledSource(Observable2<T> source, EventListener scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> observer) {
        // Every subscription creates a new wrapper around that observer.
        source.subscribe(new ConnectionSubscriber<T>(observer, scheduler));
    }
}
