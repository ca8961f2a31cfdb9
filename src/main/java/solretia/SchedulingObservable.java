/*
 * Observable that subscribes to its source with a SchedulingObserver built from the downstream
 * observer and the given scheduler.
 */
package solretia;

public final class SchedulingObservable<T> extends AbstractUpstreamObservable<T, T> {
	final Scheduler5 scheduler;

	public SchedulingObservable(Subscribable<T> source, Scheduler5 scheduler) {
		super(source);
		this.scheduler = scheduler;

	}

	@Override
	public void subscribeActual(Observer2<? super T> observer) {
		source.subscribe(new SchedulingObserver<T>(observer, scheduler));
	}
}
