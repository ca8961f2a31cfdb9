package solretia;

public final class TakeUntilOperator<T, U> extends AbstractWithUpstream<T, T> {
   final SignalPublisher<U> other;

   public TakeUntilOperator(FlowSource<T> source, SignalPublisher<U> other) {
      super(source);
      this.other = other;
   }

   @Override
   public void subscribeActual(SignalSubscriber<? super T> child) {
      TakeUntilSubscriber subscriber = new TakeUntilSubscriber<>(child);
      // The child gets onSubscribe first. The other publisher is subscribed before the source so
      // that it can end the stream early.
      child.onSubscribe(subscriber);
      this.other.subscribe(subscriber.otherSubscriber);
      source.subscribe(subscriber);
   }
}
