/*
 * Subscribes the source with an ObserveOnSingle that wraps the downstream observer and the
 * scheduler, so signals reach the observer through that wrapper.
 */
package solretia;

public final class ObserveOnOperator<T> extends AbstractObservable2<T, T> {
    final Scheduler7 scheduler;

    public ObserveOnOperator(SourceAcceptor<T> source, Scheduler7 scheduler) {
        super(source);
        this.scheduler = scheduler;
    }


    @Override
    public void subscribeActual(ReactiveObserver<? super T> observer) {
        source.accept(new ObserveOnSingle<T>(
                observer,
                scheduler
        ));


    }
}
