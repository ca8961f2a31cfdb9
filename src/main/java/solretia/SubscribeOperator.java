package solretia;

public final class SubscribeOperator<T> extends Observable<T> {

    final Subscribable<T> source;

    final Callback7 scheduler;

    public SubscribeOperator(Subscribable<T> source, Callback7 scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        // The observer is not subscribed directly. It is wrapped with the source in a
        // DelaySubscriptionObserver and handed to the scheduler callback.
        this.scheduler.onResult(new DelaySubscriptionObserver<>(observer, this.source));
    }
}
