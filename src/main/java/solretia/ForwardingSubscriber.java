/*
 * Observer that passes values and terminal signals to the downstream of a shared SubscriberPair.
 * Each incoming Disposable2 is added to that pair's composite.
 */
package solretia;

public class ForwardingSubscriber implements Observer {
	final SubscriberPair subscriber;

	ForwardingSubscriber(SubscriberPair subscriber) {
		this.subscriber = subscriber;
	}

	@Override
	public void onSubscribe(Disposable2 disposable) {
		// The disposable is kept in the shared composite rather than in this object.
		subscriber.composite.add(disposable);
	}

	@Override
	public void onNext(Object value) {
		subscriber.downstream.onNext(value);
	}

	@Override
	public void onError(Throwable throwable) {
		subscriber.downstream.onError(throwable);
	}

	@Override
	public void onComplete() {
		subscriber.downstream.onComplete();
	}
}
