package solretia;

public final class ScheduledSource<T> extends Observable4<T, T> {

    final WorkScheduler scheduler;

    public ScheduledSource(Observable2<T> source, WorkScheduler scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(DownstreamObserver<? super T> observer) {
        // Each subscription wraps the observer and scheduler in a new ConnectionSubscriber before
        // subscribing upstream.
        source.subscribe(new ConnectionSubscriber(observer, scheduler));
    }
}
