/*
 * Wraps source so that each subscriber is driven by a RetryLoop given retryPredicate, a test over
 * an Integer and a Throwable.
 */
package solretia;

public final class RetrySubscriber4<T> extends AbstractObservable<T, T> {
  final ThrowingBiPredicate<? super Integer, ? super Throwable> retryPredicate;

  public RetrySubscriber4(FlowSource<T> source, ThrowingBiPredicate<? super Integer, ? super Throwable> retryPredicate) {
      super(source);
      this.retryPredicate = retryPredicate;
  }

  @Override
  public void subscribeActual(Subscriber<? super T> subscriber) {
      SubscriberBase subscription = new SubscriberBase(false);
      // The subscription is handed over before the first subscribeNext, so the subscriber holds it
      // before the loop starts.
      subscriber.onSubscribe(subscription);

      RetryLoop<T> loop = new RetryLoop<T>(subscriber, retryPredicate, subscription, source);
      loop.subscribeNext();
  }
}
