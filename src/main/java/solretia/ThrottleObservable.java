/*
 * Subscribes each downstream observer to the source through a new ThrottleObserver that receives
 * the Action, the error mode and the delay taken from the timeout argument.
 */
package solretia;

public final class ThrottleObservable<T> extends AbstractObservable<T, T> {
    final SelectionMode2 errorMode;
    final long delay;
    final Action scheduler;

    public ThrottleObservable(Publisher<T> source, long timeout, Action scheduler, SelectionMode2 errorMode) {
        super(source);
        this.delay = timeout;
        this.scheduler = scheduler;
        this.errorMode = errorMode;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> t) {
        this.source.subscribe(new ThrottleObserver<>(t, this.scheduler, this.errorMode, this.delay));
    }
}
