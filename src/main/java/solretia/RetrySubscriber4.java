package solretia;

public final class RetrySubscriber4<T> extends AbstractObservable<T, T> {
  final PairPredicate<? super Integer, ? super Throwable> retryPredicate;

  public RetrySubscriber4(FlowSource<T> source, PairPredicate<? super Integer, ? super Throwable> retryPredicate) {
      super(source);
      this.retryPredicate = retryPredicate;
  }

  @Override
  public void subscribeActual(FlowSubscriber<? super T> subscriber) {
      SubscriptionSwitch subscription = new SubscriptionSwitch();
      // The subscriber receives one switch before the first attempt. The same switch is given to
      // the loop for every later attempt.
      subscriber.onSubscribe(subscription);

      RetryLoop<T> loop = new RetryLoop<T>(subscriber, retryPredicate, subscription, source);
      loop.subscribeNext();
  }
}
