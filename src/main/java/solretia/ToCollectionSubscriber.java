/*
 * Gathers every item from an upstream source into a collection and passes the filled collection
 * downstream on completion. It hands itself downstream as the subscription and requests
 * Long.MAX_VALUE, so items are never throttled.
 */
package solretia;

import java.util.Collection;

public final class ToCollectionSubscriber<T, U extends Collection<? super T>>
	extends SubscriberBase2<U> implements Subscriber<T>, ReactiveSubscription
	{
	ReactiveSubscription upstream;

	ToCollectionSubscriber(Subscriber<? super U> downstream, U collection)
		{
		super(downstream);
		this.collection = collection;
		}

	@Override
	public void onSubscribe(ReactiveSubscription subscription)
		{
		// Only an accepted subscription is stored, exposed downstream and asked for items.
		if (RequestValidator.validate(upstream, subscription))
			{
			upstream = subscription;
			downstream.onSubscribe(this);
			subscription.request(Long.MAX_VALUE);
			}
		}

	@Override
	public void onNext(T t)
		{
		collection.add(t);
		}

	@Override
	public void onError(Throwable t)
		{
		// The partial results are dropped before the error is forwarded.
		collection = null;
		downstream.onError(t);
		}

	@Override
	public void onComplete()
		{
		complete(collection);
		}

	@Override
	public void cancel()
		{
		super.cancel();
		// Base-class cancellation runs before the upstream subscription is cancelled.
		upstream.cancel();
		}

	private static final long serialVersionUID = -8134157938864266736L;
	}
