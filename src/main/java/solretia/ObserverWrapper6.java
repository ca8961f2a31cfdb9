/*
 * Observer that keeps the upstream Disposable2 accepted in onSubscribe and passes it along with
 * each value, error and completion to an ObserverHandler.
 */
package solretia;

public final class ObserverWrapper6<T> implements Observer<T> {
					
	final ObserverHandler<T> downstream;		
	Disposable2 subscription;	
	
	public ObserverWrapper6(ObserverHandler<T> downstream) {
		this.downstream = downstream;
	}
	
	@Override
	public void onSubscribe(Disposable2 subscription) {
		// Only a subscription that validate accepts against the one already held is stored and
		// forwarded.
		if (DisposableHelper2.validate(this.subscription, subscription)) {
			this.subscription = subscription;
			downstream.onSubscribe(subscription);
		}
	}
	
	@Override
	public void onNext(T value) {
		// Before onSubscribe has been accepted, subscription is still null and is passed as null.
		downstream.onNext(value, subscription);
	}
	
    @Override
    public void onError(Throwable e) {
    	downstream.onError(e, subscription);
    }
    
    @Override
    public void onComplete() {
    	downstream.onComplete(subscription);
    }
	
}
