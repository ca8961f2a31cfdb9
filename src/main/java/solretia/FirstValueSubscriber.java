/*
 * Keeps only the first received item, then cancels the subscription and counts down; an error is
 * stored only if no item arrived before it.
 */
package solretia;

public final class FirstValueSubscriber<T> extends AbstractSubscriber<T>{

	@Override
	public void onNext(T item){
		if(value==null){
			value=item;
			subscription.cancel();
			countDown();
		}
	}

	@Override
	public void onError(Throwable throwable){
		if(value==null)
			error=throwable;
		countDown();
	}
	
}
