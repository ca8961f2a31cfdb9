/*
 * Wraps the child in a TakeUntilSubscriber and hands it that subscriber first. It then subscribes
 * other through otherSubscriber before subscribing source.
 */
package solretia;

public final class TakeUntilOperator<T, U> extends Observable8<T, T> {
   final Subscriber2<U> other;

   public TakeUntilOperator(Subscriber2<T> source, Subscriber2<U> other) {
      super(source);
      this.other = other;
   }

   @Override
   public void subscribeActual(ReactiveSubscriber<? super T> child) {
      TakeUntilSubscriber subscriber = new TakeUntilSubscriber<>(child);
      child.onSubscribe(subscriber);
      this.other.subscribe(subscriber.otherSubscriber);
      source.subscribe(subscriber);
   }
}
