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
       // The downstream gets its subscription before any subscription happens. Only the other
       // publisher is subscribed here; its first signal subscribes the source.
       MainSubscriber<T> main = new MainSubscriber<T>(subscriber, source);
       subscriber.onSubscribe(main);
       this.other.subscribe(main.otherSubscriber);
    }
}
