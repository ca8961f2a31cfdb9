/*
 * Observable stage that stores a count, two flags and an Action, and on each subscription wraps
 * the subscriber in a BufferedSubscriber built from them before subscribing upstream.
 */
package solretia;

public final class ScheduledSource2<T> extends AbstractObservable<T, T> {
	final int count;
	final boolean delayErrors;
	final boolean eager;
	final Action scheduler;

	public ScheduledSource2(Publisher<T> source, int count, boolean delayErrors, boolean eager, Action scheduler) {
		super(source);
		this.count = count;
		this.delayErrors = delayErrors;
		this.eager = eager;
		this.scheduler = scheduler;
	}

	@Override
	public void subscribeActual(Subscriber<? super T> observer) {
		// Each subscriber gets its own BufferedSubscriber.
		this.source.subscribe(new BufferedSubscriber<>(observer, this.count, this.delayErrors, this.eager, this.scheduler));
	}
}
