/*
 * A subscriber adapter that passes signals from a Disposable3 source to a downstream Subscriber.
 * onSubscribe accepts a subscription only when DisposableHelper.validate allows it, then announces
 * this adapter downstream. Values go to complete, while errors and completion go straight through.
 */
package solretia;

public final class SubscriptionForwarder2<T> extends ForwardingSubscriber5<T> implements ReactiveObserver<T> {

  private static final long serialVersionUID = 7603343402964826922L;

 Disposable3 subscription;

  public SubscriptionForwarder2(Subscriber<? super T> downstream) {
    super(downstream);
  }

  @Override
  public void onSubscribe(Disposable3 s) {
    if (DisposableHelper.validate(this.subscription, s)) {
      this.subscription = s;
     
			downstream.onSubscribe(this);
    }
  }

  /**
   * Values go through complete, not straight to downstream.
   */
  @Override
  public void onNext2(T value) {
   complete(value);
  }

  @Override
  public void onError(Throwable e) {
  
		  downstream.onError(e);
    
  }

  @Override
  public void onComplete() {

    downstream.onComplete();
   
  }

  @Override
  public void cancel() {
    // The superclass cancel runs first, and then the stored subscription is disposed; this expects
    // onSubscribe to have stored one already.
    super.cancel();
    subscription.dispose();
  }
}
