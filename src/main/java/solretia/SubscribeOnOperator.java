/*
 * Operator that subscribes to its source through a SubscribeOnTask driven by the given scheduler.
 * The subscriber first gets a SubscriptionArbiter, so it can request or cancel before the upstream
 * subscription exists. The task is started only after that.
 */
package solretia;

public final class SubscribeOnOperator <T> extends AbstractObservable<T, T> {
    final Scheduler scheduler;

    public SubscribeOnOperator(Publisher<T> source, Scheduler scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> subscriber) {
        SubscriptionArbiter arbiter = new SubscriptionArbiter();
        // onSubscribe must come before start, so the subscriber already holds its subscription
        // when the task begins and upstream signals arrive.
        subscriber.onSubscribe(arbiter);

        final SubscribeOnTask<T> task = new SubscribeOnTask<>(
                subscriber, scheduler, arbiter, source);
        task.start();
    }

}
