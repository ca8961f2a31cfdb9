/*
 * Bridges a reactive subscriber's signals onto a trigger handler, discarding item values so that
 * each onNext becomes a bare onSignal.
 */
package solretia;

public final class SubscriberAdapter<T> implements Subscriber<Object> {
  final TriggerHandler<T> delegate;

  SubscriberAdapter( TriggerHandler<T> delegate){ this.delegate = delegate; }

  @Override
  public void onSubscribe( final ReactiveSubscription subscription ){
    // Requests unbounded demand only when the handler accepts this upstream; a rejected
    // subscription gets no request.
    if( this.delegate.setUpstream( subscription))
      subscription.request( Long.MAX_VALUE);
  }

  @Override
  public void onNext( Object item ){ delegate.onSignal(); }
  @Override
  public void onError( final Throwable throwable ){ this.delegate.onSignalError( throwable); }
  @Override
  public void onComplete(){ this.delegate.onSignalComplete(); }
}
