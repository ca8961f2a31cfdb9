package solretia;

/**
 * Subscribes to the source on the specified scheduler.
 *
 * @param <T> the value type of the main source
 */
public final class SubscribeOnObservable<T> extends UpstreamObservable<T, T> {

    final Scheduler scheduler;

    /**
     * Constructor.
     * @param source source to subscribe to
     * @param scheduler scheduler to subscribe on
     */
    public SubscribeOnObservable(ObservableSource<T> source, Scheduler scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        ReplaceableDisposable tokenSource = new ReplaceableDisposable();
        // onSubscribe is called before any scheduling, so the observer holds tokenSource before
        // the scheduled task, which receives the same holder, can run.
        observer.onSubscribe(tokenSource);
        SubscribeOnTask<T> subscribeOnObserver = new SubscribeOnTask<>(observer, scheduler, tokenSource, source);
        subscribeOnObserver.schedule();
    }

}
