/*
 * Moves subscription to a source onto a Scheduler7: subscribeActual wraps the observer in a
 * SubscribeOnParent and schedules a SubscribeTask2 for it.
 */
package solretia;

public final class ObservableSubscribeOn4<T> extends AbstractObservable2<T, T> {
    final Scheduler7 scheduler;

    public ObservableSubscribeOn4(SourceAcceptor<T> source, Scheduler7 scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(final ReactiveObserver<? super T> observer) {
        SubscribeOnParent<T> parent = new SubscribeOnParent<>(observer);
        // onSubscribe happens first, before anything is scheduled.
        observer.onSubscribe(parent);

        // the subscription to the source runs on the scheduler
        parent.upstream.replace(scheduler.schedule2(new SubscribeTask2(parent, source)));
    }
}
