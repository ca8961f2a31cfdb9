package solretia;

public final class TakeUntilFlowable<T, U> extends Flow2<T> {
    final Publisher<? extends T> source;
    final Publisher<U> other;

    public TakeUntilFlowable(Publisher<? extends T> source, Publisher<U> other) {
       this.source = source;
       this.other = other;
    }

    @Override
    public void subscribeActual(Subscriber<? super T> subscriber) {
       // The downstream gets the arbiter before any subscription happens. Only the other publisher
       // is subscribed here.
       SubscriptionArbiter arbiter = new SubscriptionArbiter();
       subscriber.accept(arbiter);
       TakeUntilSubscriber2 otherSubscriber = new TakeUntilSubscriber2(this, arbiter, subscriber);
       this.other.subscribe(otherSubscriber);
    }
}
