/*
 * Subscriber that is also its downstream's subscription. It hands items, errors and completion to
 * ErrorHandler3, passing itself (an AtomicInteger) as the shared counter and errors as the error
 * holder, so downstream signals go out one at a time. Demand requested before upstream arrives
 * builds up in requested. SubscriptionHelper forwards it once onSubscribe stores the subscription.
 * onError, onComplete and cancel all also cancel the companion timer subscriber.
 */
package solretia;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Relays signals to the downstream subscriber in a serialized manner and
 * cancels the companion subscriber when the sequence terminates.
 *  @param <T> the value type
 */
public final class SerialSubscriber<T> extends AtomicInteger
implements Subscriber<T>,
ReactiveSubscription
{
  private static final long serialVersionUID = -4945480365982832967L;

  final Subscriber<? super T> downstream;

  /**
   * Set at most once through deferredSetOnce. Cancelling through this reference reaches the
   * upstream even if cancel comes first.
   */
  final AtomicReference<ReactiveSubscription> upstream;

  final AtomicLong requested;

  final ErrorCollector errors;

  /**
   * Created with a reference to this. It is cancelled whenever this subscriber terminates or is
   * cancelled.
   */
  final OtherSubscriber timer;

  SerialSubscriber(
  Subscriber<? super T> downstream)
  {
    this.downstream = downstream;
    this.requested = new AtomicLong();
    this.upstream = new AtomicReference<ReactiveSubscription>();
    this.timer = new OtherSubscriber(this);
    this.errors = new ErrorCollector();
  }//constructor

  @Override
  public void onSubscribe(ReactiveSubscription subscription)
  {
    SubscriptionHelper.deferredSetOnce(
    upstream, requested, subscription);
  }//onSubscribe

  @Override
  public void onNext(T t)
  {
    ErrorHandler3.emitOrQueue(
    downstream, t, this, errors);
  }//onNext

  @Override
  public void onError(Throwable t)
  {
    SubscriptionHelper.cancel(
    timer);

    ErrorHandler3.queueError(
    downstream, t, this, errors);
  }//onError

  @Override
  public void onComplete()
  {
    SubscriptionHelper.cancel(
    timer);

    ErrorHandler3.drain(
    downstream, this, errors);
  }//onComplete

  @Override
  public void request(long n)
  {
    SubscriptionHelper.deferredRequest(
    upstream, requested, n);
  }//request

  @Override
  public void cancel()
  {
    // Only cancels; nothing is signalled to downstream.
    SubscriptionHelper.cancel(
    upstream);

    SubscriptionHelper.cancel(
    timer);
  }//cancel
}//class
