package solretia;

public final class ScheduledSource2<T> extends AbstractObservable<T, T> {
	final int count;
	final boolean delayErrors;
	final boolean eager;
	final OverflowAction scheduler;

	public ScheduledSource2(UpstreamSource<T> source, int count, boolean delayErrors, boolean eager, OverflowAction scheduler) {
		super(source);
		this.count = count;
		this.delayErrors = delayErrors;
		this.eager = eager;
		this.scheduler = scheduler;
	}

	@Override
	public void subscribeActual(DownstreamObserver<? super T> observer) {
		this.source.subscribe(new BufferedSubscriber<>(observer, this.count, this.delayErrors, this.eager, this.scheduler));
	}
}
